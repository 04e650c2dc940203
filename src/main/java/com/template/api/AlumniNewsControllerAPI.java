/*
 * Declares the news endpoints under /api/alumniNews: publish, edit, delete and two paged listings,
 * one filtered by text and time and one by category. POST bodies are validated into a trailing
 * BindingResult rather than rejected outright.
 */
package com.template.api;

import com.template.model.request.insertAlumniNewsRequest;
import com.template.model.request.updateAlumniNewsRequest;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.*;

/**
 * 新闻接口
 */
@RequestMapping("/api/alumniNews")
@Api(tags = {"AlumniNewsController"},value = "新闻")
public interface AlumniNewsControllerAPI {
    @PostMapping("/insertAlumniNews")
    @ApiOperation("发布新闻")
    CommonResult insertAlumniNews(@Validated @RequestBody insertAlumniNewsRequest ianr, BindingResult bindingResult);

    // The update body is the insert body plus a required id, so theme and content are validated
    // here as well.
    @PostMapping("/updateAlumniNews")
    @ApiOperation("编辑新闻")
    CommonResult updateAlumniNews(@Validated @RequestBody updateAlumniNewsRequest uanr, BindingResult bindingResult);

    @GetMapping("/deleteAlumniNews")
    @ApiOperation("删除新闻")
    CommonResult deleteAlumniNews(@RequestParam int id);

    // userName, theme, startTime and endTime are optional query parameters, and only the page
    // number and page size are required.
    @GetMapping("/queryAlumniNewsPage")
    @ApiOperation("获取新闻分页数据")
    CommonResult queryAlumniNewsPage(@RequestParam int currentPage, @RequestParam int pageCount, String userName, String theme, String startTime, String endTime);

    // Unlike the text listing, categoryId is required here.
    @GetMapping("/queryPageByCategoryId")
    @ApiOperation("按分类获取新闻分页数据")
    CommonResult queryPageByCategoryId(@RequestParam int currentPage, @RequestParam int pageCount, @RequestParam Integer categoryId);
}
