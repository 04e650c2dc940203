/*
 * Tests the heart-post endpoints over HTTP and reads stored rows straight from AlumniHeartService
 * to see what was saved. create posts an entry with HTML content and finds its id through the
 * paged name filter, and pin sends isTop, where 1 pins and 2 unpins. The tests check validation,
 * escaping on save, that only one post stays pinned, pinned-first paging and the messages for
 * unknown ids.
 */
package com.template.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jayway.jsonpath.DocumentContext;
import com.template.ApiTest;
import com.template.services.AlumniHeartService;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class AlumniHeartControllerTest extends ApiTest {
    private static final String API = "/api/alumniHeart/";

    @Autowired
    private AlumniHeartService alumniHeartService;

    private DocumentContext page(String query) throws Exception {
        return get(API + "queryHeartPage?currentPage=1&pageCount=2&name=" + run + query);
    }

    private int create(String name) throws Exception {
        post(API + "insertHeartData", Map.of("equityName", run + name, "coverImage", "c", "content", "<p>心</p>"));
        return page(name).read("$.data.list[0].id");
    }

    private DocumentContext pin(int id, int isTop) throws Exception {
        return post(API + "HeartTopup", Map.of("id", id, "isTop", isTop));
    }

    @Test
    void createEscapesContentAndValidates() throws Exception {
        assertEquals("内容不能为空", post(API + "insertHeartData", Map.of("equityName", run, "coverImage", "c")).read("$.msg"));
        // The service returns the content with < and > stored as entities, while the page query in
        // the pinned-first test gives back the original tags.
        assertEquals("&lt;p&gt;心&lt;/p&gt;", alumniHeartService.queryDataById(create("")).getContent());
    }

    @Test
    void editHeart() throws Exception {
        post(API + "updateHeartData", Map.of("id", create(""), "equityName", run + "b", "coverImage", "c", "content", "c"));
        assertEquals(1, (int) page("b").read("$.data.totalCount"));
        Map<String, Object> unknown = Map.of("id", -1, "equityName", "n", "coverImage", "c", "content", "c");
        assertEquals("数据已失效，编辑失败", post(API + "updateHeartData", unknown).read("$.msg"));
    }

    @Test
    void pinKeepsOnePinnedPost() throws Exception {
        int first = create("a");
        int second = create("b");
        pin(first, 1);
        assertEquals("置顶成功", pin(second, 1).read("$.data"));
        // Pinning the second post moved the first from isTop 1 to 2, so a new pin replaces the
        // earlier one instead of adding to it.
        assertEquals(2, alumniHeartService.queryDataById(first).getIsTop());
        assertEquals(1, alumniHeartService.findTopHearts().size());
        pin(second, 2);
        assertEquals(0, alumniHeartService.findTopHearts().size());
        assertEquals("数据已失效，无法进行置顶操作", pin(-1, 1).read("$.msg"));
    }

    @Test
    void pageListsPinnedFirstWithinRange() throws Exception {
        int pinned = create("a");
        create("b");
        pin(pinned, 1);
        create("c");
        DocumentContext page = page("&startTime=2000-01-01&endTime=2100-01-01");
        assertEquals(3, (int) page.read("$.data.totalCount"));
        // The pinned post was created before the two others yet comes first on the page, so the
        // pin decides the order.
        assertEquals(pinned, (int) page.read("$.data.list[0].id"));
        assertEquals("<p>心</p>", page.read("$.data.list[1].content"));
        assertEquals(0, (int) page("&startTime=2000-01-01&endTime=2000-12-31").read("$.data.totalCount"));
    }

    @Test
    void deleteHeart() throws Exception {
        String delete = API + "deleteHeartById?id=" + create("");
        assertEquals("删除成功", get(delete).read("$.data"));
        assertEquals("心链数据已失效，无法删除", get(delete).read("$.msg"));
    }
}
