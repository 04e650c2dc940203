/*
 * Serves the category endpoints by turning validated request objects into AlumniCategory rows and
 * delegating to AlumniCategoryService. Each write checks the BindingResult first, then reports
 * success or a fixed failure message based on the affected-row count, where zero or less counts as
 * failure. Edits and deletes look the row up first, so an id that no longer exists gets its own
 * message.
 */
package com.template.controller;

import com.template.api.AlumniCategoryControllerAPI;
import com.template.common.utils.paramUtils;
import com.template.model.pojo.AlumniCategory;
import com.template.model.request.insertCategoryRequest;
import com.template.model.request.updateCategoryRequest;
import com.template.model.result.CommonResult;
import com.template.services.AlumniCategoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

/**
 * 组织分类
 */
@RestController
public class AlumniCategoryController implements AlumniCategoryControllerAPI {

    @Autowired
    private AlumniCategoryService alumniCategoryService;

    @Override
    public CommonResult insertCategory(insertCategoryRequest icr, BindingResult bindingResult) {
        // 参数校验
        if (bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        // Only name and code are copied, so id and createTime are left null on the new object.
        AlumniCategory ac = new AlumniCategory();
        ac.setName(icr.getName());
        ac.setCode(icr.getCode());

        int result = alumniCategoryService.insertAlumniCategory(ac);
        if(result <= 0){
            return CommonResult.fail("创建失败");
        }
        return CommonResult.ok("创建成功");
    }

    @Override
    public CommonResult updateCategory(updateCategoryRequest ucr, BindingResult bindingResult) {
        // 参数校验
        if (bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        // Starting from the stored row means fields the request does not carry, such as
        // createTime, keep their stored values when passed to updateById.
        AlumniCategory ac = alumniCategoryService.queryDataById(ucr.getId());
        if(ac == null){
            return CommonResult.fail("数据已失效，编辑失败");
        }
        ac.setName(ucr.getName());
        ac.setCode(ucr.getCode());

        int result = alumniCategoryService.updateAlumniCategory(ac);
        if(result <= 0){
            return CommonResult.fail("编辑失败");
        }
        return CommonResult.ok("编辑成功");
    }

    @Override
    public CommonResult deleteCategory(int id) {
        // Checking first gives a missing id the 数据已失效 message rather than the generic 删除失败.
        AlumniCategory ac = alumniCategoryService.queryDataById(id);
        if(ac == null){
            return CommonResult.fail("数据已失效，无法删除");
        }
        int result = alumniCategoryService.deleteDataById(id);
        if(result <= 0){
            return CommonResult.fail("删除失败");
        }
        return CommonResult.ok("删除成功");
    }

    @Override
    public CommonResult queryCategoryPage(int currentPage, int pageCount, String name, String code, String startTime, String endTime) {
        // Filters pass straight through, and the PageUtils the service returns becomes the data of
        // a successful result.
        return CommonResult.ok(alumniCategoryService.queryPageList(currentPage, pageCount, name, code, startTime, endTime));
    }
}
