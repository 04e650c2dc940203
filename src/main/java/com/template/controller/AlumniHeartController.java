/*
 * REST handlers for heart records validate requests, read and write through AlumniHeartService,
 * and wrap every outcome in CommonResult. Content is HTML-escaped with escapeHtml4 before insert
 * and update, and the page query unescapes it before returning, so stored text stays escaped while
 * callers see the original. Pinning first unpins every record returned by findTopHearts and then
 * pins the target, all inside one transaction.
 */
package com.template.controller;

import com.template.api.AlumniHeartControllerAPI;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.eTopType;
import com.template.model.pojo.AlumniHeart;
import com.template.model.request.clubTopupRequest;
import com.template.model.request.insertHeartRequest;
import com.template.model.request.updateHeartRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.services.AlumniHeartService;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

/**
 * 心链
 */
@RestController
public class AlumniHeartController implements AlumniHeartControllerAPI {

    @Autowired
    private AlumniHeartService alumniHeartService;

    private static Logger logger = LoggerFactory.getLogger(AlumniHeartController.class);

    /**
     * 心链置顶
     * @param ctr
     * @param bindingResult 参数校验
     * @return
     * @throws Exception
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public CommonResult HeartTopup(clubTopupRequest ctr, BindingResult bindingResult) throws Exception {
        // 参数校验
        if (ctr == null){
            return CommonResult.fail("请传递参数");
        }
        // Binding errors from @Validated are merged into one message by paramUtils and returned as
        // a failure before any lookup.
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        // 获取对应数据
        AlumniHeart ah = alumniHeartService.queryDataById(ctr.getId());
        // A missing record ends the call with a failure result rather than an exception, so there
        // is nothing to roll back.
        if(ah == null){
            return CommonResult.fail("数据已失效，无法进行置顶操作");
        }

        // Any failure in this block is rethrown as a new Exception, which with rollbackFor =
        // Exception.class rolls back the unpinning as well as the target update; the original
        // message survives only in the log.
        try
        {
            // 解除原置顶数据
            if(ctr.getIsTop() == eTopType.Top.getValue())
            {
                // Only a pin request clears existing pins; an unpin request skips this step. If
                // the target is already pinned it is unpinned here and set again below.
                List<AlumniHeart> ahs = alumniHeartService.findTopHearts();
                if(ahs != null && ahs.size() > 0)
                {
                    for (AlumniHeart ahData : ahs) {
                        ahData.setIsTop(eTopType.UnTop.getValue());
                    }
                    // A false result from the batch update aborts the whole operation and triggers
                    // rollback.
                    boolean updateBatch = alumniHeartService.updateBatchById(ahs);
                    if(!updateBatch){
                        throw new Exception("心链更新失败，置顶失败！");
                    }
                }
            }

            // 更新置顶
            ah.setIsTop(ctr.getIsTop());
            // Zero or fewer affected rows counts as failure and also rolls back the earlier
            // unpinning.
            int result = alumniHeartService.updateAlumniHeart(ah);
            if(result <= 0){
                throw new Exception("心链更新失败，" + (ctr.getIsTop().intValue() == eTopType.Top.getValue() ? "置顶" : "取消置顶") +"失败！");
            }
        }
        catch(Exception e)
        {
            logger.info("心链置顶异常信息：" + e.getMessage());
            throw new Exception("心链置顶失败！");
        }

        // The wording follows the requested direction: the pin value gives the pin message, and
        // any other value gives the unpin message.
        return CommonResult.ok((ctr.getIsTop().intValue() == eTopType.Top.getValue() ? "置顶" : "取消置顶") + "成功");
    }

    /**
     * 新增心链数据
     * @param icr
     * @param bindingResult 参数校验
     * @return
     */
    @Override
    public CommonResult insertHeartData(insertHeartRequest icr, BindingResult bindingResult) {

        // 参数校验
        if (icr == null){
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        // Escaping happens here, so for example <b> is stored as &lt;b&gt; and queryHeartPage
        // turns it back.
        String content = StringEscapeUtils.escapeHtml4(icr.getContent());
        AlumniHeart ah = new AlumniHeart();
        ah.setEquityName(icr.getEquityName());
        ah.setCoverImage(icr.getCoverImage());
        ah.setContent(content);
        // A missing isTop defaults to unpinned; this path does not clear other pins the way
        // HeartTopup does.
        ah.setIsTop(icr.getIsTop() != null ? icr.getIsTop() : eTopType.UnTop.getValue());

        // 创建数据
        int result = alumniHeartService.insertAlumniHeart(ah);
        if(result <= 0){
            return CommonResult.fail("创建失败");
        }
        return CommonResult.ok("创建成功");
    }

    /**
     * 编辑心链数据
     * @param ucr
     * @param bindingResult
     * @return
     */
    @Override
    public CommonResult updateHeartData(updateHeartRequest ucr, BindingResult bindingResult) {

        // 参数校验
        if (ucr == null){
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        AlumniHeart ah = alumniHeartService.queryDataById(ucr.getId());
        if(ah == null){
            return CommonResult.fail("数据已失效，编辑失败");
        }

        // 编辑数据
        ah.setIsTop(ucr.getIsTop() != null ? ucr.getIsTop() : ah.getIsTop());
        // isTop keeps its stored value when the request omits it, but these fields are overwritten
        // with whatever the request carries.
        ah.setEquityName(ucr.getEquityName());
        ah.setCoverImage(ucr.getCoverImage());
        String content = StringEscapeUtils.escapeHtml4(ucr.getContent());
        ah.setContent(content);

        // 更新数据
        int result = alumniHeartService.updateAlumniHeart(ah);
        if(result <= 0){
            return CommonResult.fail("编辑失败");
        }

        return CommonResult.ok("编辑成功");
    }

    @Override
    public CommonResult queryHeartPage(int currentPage, int pageCount, String name, String startTime, String endTime) {
        // Rows are unescaped in place on the returned page's own objects before it is wrapped in
        // the result.
        PageUtils<AlumniHeart> result = alumniHeartService.queryPageList(currentPage,pageCount,name,startTime,endTime);
        for (AlumniHeart r : result.getList()) {
            r.setContent(StringEscapeUtils.unescapeHtml4(r.getContent()));
        }
        return CommonResult.ok(result);
    }

    /**
     * 删除心链
     * @param id
     * @return
     */
    @Override
    public CommonResult deleteHeartById(int id) {

        // Existence is checked first so that a stale id gets a different message from a delete
        // that fails.
        AlumniHeart ah = alumniHeartService.queryDataById(id);
        if(ah == null){
            return CommonResult.fail("心链数据已失效，无法删除");
        }
        int result = alumniHeartService.deleteDataById(id);
        if(result <= 0){
            return CommonResult.fail("删除失败");
        }
        return CommonResult.ok("删除成功");
    }
}
