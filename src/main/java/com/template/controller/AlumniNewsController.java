/*
 * REST handlers publish, edit and delete news items and serve two paged listings, all backed by
 * AlumniNewsService and reported through CommonResult. Content is escaped with escapeHtml4 on
 * write and restored with unescapeHtml4 on read. The category listing also reshapes each entity
 * into a NewsPageVo with a formatted creation time, and copies the paging counters from the
 * service result.
 */
package com.template.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.template.api.AlumniNewsControllerAPI;
import com.template.common.utils.TimeExchange;
import com.template.common.utils.paramUtils;
import com.template.model.pojo.AlumniNews;
import com.template.model.request.insertAlumniNewsRequest;
import com.template.model.request.updateAlumniNewsRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.vo.NewsPageVo;
import com.template.services.AlumniNewsService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新闻接口
 */
@RestController
public class AlumniNewsController implements AlumniNewsControllerAPI {


    @Autowired
    private AlumniNewsService alumniNewsService;

    /**
     * 新闻发布
     * @param ianr
     * @param bindingResult
     * @return
     */
    @Override
    public CommonResult insertAlumniNews(insertAlumniNewsRequest ianr, BindingResult bindingResult) {

        // 参数校验
        if (ianr == null){
            return CommonResult.fail("参数不能为空");
        }
        // Validation messages from @Validated are returned before any entity is built.
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        AlumniNews an = new AlumniNews();
        an.setTheme(ianr.getTheme());

        // Content is escaped before storage so the read paths can restore it; for example, a
        // double quote becomes &quot;.
        String content = StringEscapeUtils.escapeHtml4(ianr.getContent());

        an.setContent(content);
        an.setCategoryId(ianr.getCategoryId());
        an.setCategoryName(ianr.getCategoryName());
        // Author id and name are taken from the request body exactly as sent.
        an.setUserId(ianr.getUserId());
        an.setUserName(ianr.getUserName());
        int result = alumniNewsService.insertAlumniNews(an);
        if(result <= 0){
            return CommonResult.fail("新闻发布失败");
        }

        return CommonResult.ok("新闻发布成功");
    }

    @Override
    public CommonResult updateAlumniNews(updateAlumniNewsRequest uanr, BindingResult bindingResult) {
        // 参数校验
        if (uanr == null){
            return CommonResult.fail("参数不能为空");
        }
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        // The record is loaded first so that fields not set below keep their stored values; the
        // listed fields are replaced with the request values even when those are null.
        AlumniNews an = alumniNewsService.queryDataById(uanr.getId());
        if(an == null){
            return CommonResult.fail("该数据已失效，编辑失败");
        }
        an.setTheme(uanr.getTheme());

        String content = StringEscapeUtils.escapeHtml4(uanr.getContent());

        an.setContent(content);
        an.setCategoryId(uanr.getCategoryId());
        an.setCategoryName(uanr.getCategoryName());
        an.setUserId(uanr.getUserId());
        an.setUserName(uanr.getUserName());

        // A result of zero or less is reported as failure.
        int result = alumniNewsService.updateAlumniNews(an);
        if(result <= 0){
            return CommonResult.fail("新闻编辑失败");
        }
        return CommonResult.ok("新闻编辑成功");
    }

    @Override
    public CommonResult deleteAlumniNews(int id) {

        AlumniNews oldNews = alumniNewsService.queryDataById(id);
        if(oldNews == null){
            return CommonResult.fail("该数据已失效，删除失败");
        }
        int result = alumniNewsService.deleteDataById(id);
        if (result <= 0) {
            return CommonResult.fail("删除失败");
        }
        return CommonResult.ok("删除成功");
    }

    @Override
    public CommonResult queryAlumniNewsPage(int currentPage, int pageCount, String userName, String theme, String startTime, String endTime) {
        PageUtils<AlumniNews> result = alumniNewsService.queryPageList(currentPage,pageCount,theme,userName,startTime,endTime);
        // Unescaping changes the page's own entities, so the response shows the original markup.
        for (AlumniNews r : result.getList()) {
            r.setContent(StringEscapeUtils.unescapeHtml4(r.getContent()));
        }
        return CommonResult.ok(result);
    }

    @Override
    public CommonResult queryPageByCategoryId(int currentPage, int pageCount, Integer categoryId) {
        PageUtils<AlumniNews> result = alumniNewsService.queryPageByCategoryId(currentPage, pageCount, categoryId);

        // An empty page only seeds the wrapper; the list and the four counters are then set from
        // the service result.
        IPage<NewsPageVo> voPage = new Page<NewsPageVo>();
        PageUtils<NewsPageVo> finalResult = new PageUtils<NewsPageVo>(voPage);
        List<NewsPageVo> datas = new ArrayList<>();
        NewsPageVo data;
        // Each entity maps to a NewsPageVo that carries only id, theme, unescaped content and
        // formatted creation time; category and author fields are dropped.
        for (AlumniNews an : result.getList()) {
            data = new NewsPageVo();
            data.setId(an.getId());
            data.setTheme(an.getTheme());
            data.setContent(StringEscapeUtils.unescapeHtml4(an.getContent()));
            data.setCreateTime(TimeExchange.chineseDateTime(an.getCreateTime()));
            datas.add(data);
        }

        // Counters are copied as they are, so totals and page numbers match the service query
        // rather than the size of the rebuilt list.
        finalResult.setList(datas);
        finalResult.setTotalPage(result.getTotalPage());
        finalResult.setPageSize(result.getPageSize());
        finalResult.setCurrentPage(result.getCurrentPage());
        finalResult.setTotalCount(result.getTotalCount());

        return CommonResult.ok(finalResult);
    }

}
