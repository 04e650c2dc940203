/*
 * Declares the heart-entry endpoints under /api/alumniHeart for pinning, creating, editing, paged
 * listing and deleting, each answered with a CommonResult. JSON bodies are validated, and the
 * BindingResult placed right after each body receives the errors instead of letting them be
 * thrown, so implementations must check it themselves.
 */
package com.template.api;

import com.template.model.request.clubTopupRequest;
import com.template.model.request.insertHeartRequest;
import com.template.model.request.updateHeartRequest;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.*;

/**
 * 心链接口
 */
@RequestMapping("/api/alumniHeart")
@Api(tags = {"AlumniHeartController"},value = "心链")
public interface AlumniHeartControllerAPI {
    // The body needs both id and isTop, and this is the one method here that declares a checked
    // exception.
    @PostMapping("/HeartTopup")
    @ApiOperation("心链置顶")
    CommonResult HeartTopup(@Validated @RequestBody clubTopupRequest ctr, BindingResult bindingResult) throws Exception;

    @PostMapping("/insertHeartData")
    @ApiOperation("新增心链数据")
    CommonResult insertHeartData(@Validated @RequestBody insertHeartRequest icr, BindingResult bindingResult);

    @PostMapping("/updateHeartData")
    @ApiOperation("编辑心链数据")
    CommonResult updateHeartData(@Validated @RequestBody updateHeartRequest ucr, BindingResult bindingResult);

    // Only currentPage and pageCount are required, while name, startTime and endTime bind by name
    // from the query string and stay null when absent.
    @GetMapping("/queryHeartPage")
    @ApiOperation("获取心链分页数据")
    CommonResult queryHeartPage(@RequestParam int currentPage, @RequestParam int pageCount, String name, String startTime, String endTime);

    @GetMapping("/deleteHeartById")
    @ApiOperation("删除心链数据")
    CommonResult deleteHeartById(@RequestParam int id);
}
