/*
 * Declares the return-application endpoints under /api/alumniReturn for submitting an application,
 * paging through applications and listing campuses.
 */
package com.template.api;

import com.template.model.request.insertReturnRequest;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.*;

/**
 * 返校申请接口
 */
@RequestMapping("/api/alumniReturn")
@Api(tags = {"AlumniReturnController"},value = "返校申请")
public interface AlumniReturnControllerAPI {
    // userId is an optional query parameter sent alongside the validated JSON body.
    @PostMapping("/insertReturnData")
    @ApiOperation("发起返校申请")
    CommonResult insertReturnData(@Validated @RequestBody insertReturnRequest irr, BindingResult bindingResult, @RequestParam(required = false) Integer userId);

    // userId may be omitted to list every user's applications, while weekType is required, and the
    // mapper treats 1 as this week only.
    @GetMapping("/applicationReturn")
    @ApiOperation("获取返校申请分页数据")
    CommonResult applicationReturn(@RequestParam int currentPage, @RequestParam int pageCount, @RequestParam(required = false) Integer userId, @RequestParam int weekType);

    @GetMapping("/querySchools")
    @ApiOperation("获取校区列表")
    CommonResult querySchools();
}
