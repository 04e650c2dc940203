/*
 * Drives the category endpoints over HTTP through the inherited post, get and total helpers, with
 * every name and code prefixed by run. create inserts a category and then finds its id through the
 * paged name filter, so the other tests rely on both insert and paging working.
 */
package com.template.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.template.ApiTest;

import java.util.Map;

import org.junit.jupiter.api.Test;

class AlumniCategoryControllerTest extends ApiTest {
    private static final String API = "/api/alumniCategory/";

    private int create(String name) throws Exception {
        assertEquals("创建成功", post(API + "insertCategory", Map.of("name", run + name, "code", run + name)).read("$.data"));
        return get(API + "queryCategoryPage?currentPage=1&pageCount=1&name=" + run + name).read("$.data.list[0].id");
    }

    /**
     * The query is appended straight after name=run, so an argument that starts with & leaves the
     * name filter at bare run and adds other filters.
     */
    private int found(String query) throws Exception {
        return total(API + "queryCategoryPage?currentPage=1&pageCount=10&name=" + run + query);
    }

    @Test
    void createCategory() throws Exception {
        assertEquals("分类名称不能为空", post(API + "insertCategory", Map.of("name", " ")).read("$.msg"));
        create("");
    }

    @Test
    void editCategory() throws Exception {
        post(API + "updateCategory", Map.of("id", create(""), "name", run + "b"));
        assertEquals(1, found("b"));
        assertEquals("数据已失效，编辑失败", post(API + "updateCategory", Map.of("id", -1, "name", run)).read("$.msg"));
    }

    @Test
    void deleteCategory() throws Exception {
        String delete = API + "deleteCategory?id=" + create("");
        assertEquals("删除成功", get(delete).read("$.data"));
        assertEquals("数据已失效，无法删除", get(delete).read("$.msg"));
    }

    @Test
    void pageFiltersByNameCodeAndRange() throws Exception {
        create("a");
        create("b");
        // name=run matches both run+a and run+b, so the name filter accepts partial matches, while
        // code=run below expects 0, so the code filter needs the whole value.
        assertEquals(2, found("&startTime=2000-01-01&endTime=2100-01-01"));
        assertEquals(1, found("&code=" + run + "a"));
        assertEquals(0, found("&code=" + run));
        assertEquals(0, found("&startTime=2000-01-01&endTime=2000-12-31"));
    }
}
