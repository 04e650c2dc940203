package com.template.api;

import com.template.model.request.insertCategoryRequest;
import com.template.model.request.updateCategoryRequest;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 组织分类接口
 */
@RequestMapping("/api/alumniCategory")
@Api(tags = {"AlumniCategoryController"},value = "组织分类")
public interface AlumniCategoryControllerAPI {
    /**
     * 新增
     */
    @PostMapping("/insertCategory")
    @ApiOperation(value = "新增组织分类数据",notes = "新增组织分类数据",httpMethod = "POST")
    CommonResult insertCategory(@Validated @RequestBody insertCategoryRequest icr, BindingResult bindingResult);

    /**
     * 更新
     */
    @PostMapping("/updateCategory")
    @ApiOperation(value = "更新组织分类数据",notes = "更新组织分类数据",httpMethod = "POST")
    CommonResult updateCategory(@Validated @RequestBody updateCategoryRequest ucr, BindingResult bindingResult);

    /**
     * 删除
     */
    @GetMapping("/deleteCategory")
    @ApiOperation(value = "删除组织分类数据",notes = "删除组织分类数据",httpMethod = "GET")
    CommonResult deleteCategory(@RequestParam int id);

    /**
     * 分页
     */
    @GetMapping("/queryCategoryPage")
    @ApiOperation(value = "获取组织分类分页数据",notes = "获取组织分类分页数据",httpMethod = "GET")
    CommonResult queryCategoryPage(@RequestParam int currentPage,
                                   @RequestParam int pageCount,
                                   String name,
                                   String code, String startTime, String endTime);
}
