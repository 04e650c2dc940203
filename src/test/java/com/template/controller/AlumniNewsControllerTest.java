/*
 * Exercises the news endpoints over HTTP and reads stored rows through AlumniNewsService. publish
 * posts a news item under this instance's categoryId with the user name run+user, then finds its
 * id by theme. The edit, delete, filter and category-page tests all build on it.
 */
package com.template.controller;

import static org.junit.jupiter.api.Assertions.*;

import com.jayway.jsonpath.DocumentContext;
import com.template.ApiTest;
import com.template.services.AlumniNewsService;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class AlumniNewsControllerTest extends ApiTest {
    private static final String API = "/api/alumniNews/";

    @Autowired
    private AlumniNewsService alumniNewsService;

    /**
     * JUnit makes a new instance for each test method by default, so each test gets its own
     * category id below 1000000000. For example, a nanoTime of 12345678901234 gives 678901234, and
     * the category page then counts only that test's news.
     */
    private final int categoryId = (int) (System.nanoTime() % 1000000000);

    private int found(String query) throws Exception {
        // Unlike publish, this adds no theme or name filter itself, so callers pass every filter
        // in query.
        return total(API + "queryAlumniNewsPage?currentPage=1&pageCount=10" + query);
    }

    private int publish(String theme) throws Exception {
        post(API + "insertAlumniNews", Map.of("theme", run + theme, "content", "<b>新闻</b>", "categoryId", categoryId, "userName", run + "user"));
        return get(API + "queryAlumniNewsPage?currentPage=1&pageCount=1&theme=" + run + theme).read("$.data.list[0].id");
    }

    @Test
    void publishNews() throws Exception {
        assertEquals("主题不能为空", post(API + "insertAlumniNews", Map.of("content", "c")).read("$.msg"));
        assertEquals("&lt;b&gt;新闻&lt;/b&gt;", alumniNewsService.queryDataById(publish("")).getContent());
    }

    @Test
    void editNews() throws Exception {
        post(API + "updateAlumniNews", Map.of("id", publish(""), "theme", run + "b", "content", "c"));
        assertEquals(1, found("&theme=" + run + "b"));
        assertEquals("该数据已失效，编辑失败", post(API + "updateAlumniNews", Map.of("id", -1, "theme", "t", "content", "c")).read("$.msg"));
    }

    @Test
    void deleteNews() throws Exception {
        String delete = API + "deleteAlumniNews?id=" + publish("");
        assertEquals("删除成功", get(delete).read("$.data"));
        assertEquals("该数据已失效，删除失败", get(delete).read("$.msg"));
    }

    @Test
    void pageFiltersThemeAndUserNameApart() throws Exception {
        publish("theme");
        assertEquals(1, found("&theme=" + run + "theme&userName=" + run + "user&startTime=2000-01-01&endTime=2100-01-01"));
        // The user name is run+user, so searching that field with the theme text finds nothing,
        // and the next line checks the reverse.
        assertEquals(0, found("&userName=" + run + "theme"));
        assertEquals(0, found("&theme=" + run + "user"));
        assertEquals(0, found("&theme=" + run + "theme&startTime=2000-01-01&endTime=2000-12-31"));
    }

    @Test
    void pageByCategory() throws Exception {
        publish("a");
        publish("b");
        publish("c");
        DocumentContext page = get(API + "queryPageByCategoryId?currentPage=1&pageCount=2&categoryId=" + categoryId);
        assertEquals(3, (int) page.read("$.data.totalCount"));
        // Three items at two per page give two pages.
        assertEquals(2, (int) page.read("$.data.totalPage"));
        // createTime comes back formatted as year年month月day日 hour:minute rather than as a raw
        // timestamp.
        assertTrue(page.read("$.data.list[1].createTime", String.class).matches("\\d{4}年\\d\\d月\\d\\d日 \\d\\d:\\d\\d"));
    }
}
