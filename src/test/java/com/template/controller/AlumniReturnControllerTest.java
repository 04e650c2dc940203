/*
 * Tests the return-visit endpoints with users inserted by JdbcTemplate and outgoing notices caught
 * by MockRestServiceServer. setUp makes a plain user with card run and a super admin with card
 * run+admin, then binds the mock to WeiXiaoUtil's private restTemplate, so each test must set its
 * expectations before applying. apply posts a one-day visit for the plain user, and stored reads
 * back the saved rows for that card.
 */
package com.template.controller;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.client.ExpectedCount.manyTimes;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.*;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.jayway.jsonpath.DocumentContext;
import com.template.ApiTest;
import com.template.common.utils.WeiXiaoUtil;

import java.time.LocalDate;
import java.util.Map;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

class AlumniReturnControllerTest extends ApiTest {
    private static final String API = "/api/alumniReturn/";
    private static final LocalDate TODAY = LocalDate.now();

    @Autowired
    private WeiXiaoUtil weiXiaoUtil;
    @Autowired
    private JdbcTemplate jdbc;

    private MockRestServiceServer weiXiao;
    private int userId;

    @BeforeEach
    void setUp() {
        String user = "INSERT INTO alumni_user (name, card_number, phone, is_super_admin) VALUES ('张三', ?, '138', ?)";
        jdbc.update(user, run, 0);
        jdbc.update(user, run + "admin", 1);
        userId = jdbc.queryForObject("SELECT id FROM alumni_user WHERE card_number = ?", Integer.class, run);
        // Binding replaces the request factory of that RestTemplate, so requests made through it
        // reach the mock instead of the network.
        weiXiao = MockRestServiceServer.bindTo((RestTemplate) ReflectionTestUtils.getField(weiXiaoUtil, "restTemplate")).build();
    }

    private DocumentContext apply(LocalDate day, String phone) throws Exception {
        return post(API + "insertReturnData", Map.of("schoolId", 2, "name", "张三", "cardNumber", run, "phone", phone,
                "returnsTime", day.toString(), "returneTime", day.plusDays(1).toString()));
    }

    private String stored() {
        return jdbc.queryForList("SELECT user_id, is_pass FROM alumni_return WHERE card_number = ?", run).toString();
    }

    @Test
    void applyNotifiesSuperAdmins() throws Exception {
        // Passes only if the notice's cardNumbers list includes the super admin's card, and verify
        // below fails if that request was never sent.
        weiXiao.expect(jsonPath("$.cardNumbers", Matchers.hasItem(run + "admin"))).andRespond(withSuccess("{\"code\":\"200\"}", MediaType.APPLICATION_JSON));
        assertEquals("发起成功", apply(TODAY, "138").read("$.data"));
        weiXiao.verify();
        assertEquals("[{user_id=" + userId + ", is_pass=1}]", stored());
    }

    @Test
    void applyChecksRegisterAndFields() throws Exception {
        // The user was inserted with phone 138, so 139 does not match the register and the
        // application is refused.
        assertEquals("人员信息无效，无法发起申请", apply(TODAY, "139").read("$.msg"));
        assertEquals("手机号不能为空", apply(TODAY, "").read("$.msg"));
        assertEquals("[]", stored());
    }

    @Test
    void listApplicationsByWeek() throws Exception {
        // Two applications are made, so the mock must accept any number of requests.
        weiXiao.expect(manyTimes(), anything()).andRespond(withSuccess("{\"code\":\"200\"}", MediaType.APPLICATION_JSON));
        apply(TODAY, "138");
        apply(TODAY.plusWeeks(2), "138");
        String list = API + "applicationReturn?currentPage=1&pageCount=9&userId=" + userId + "&weekType=";
        // weekType 1 counts only today's application, while weekType 2 also takes in the one two
        // weeks ahead.
        assertEquals(1, total(list + 1));
        assertEquals(2, total(list + 2));
        Map<String, Object> row = get(list + 1).read("$.data.list[0]");
        assertEquals("分校区", row.get("schoolName"));
        assertEquals("已通过", row.get("passName"));
        assertEquals(TODAY + "-" + TODAY.plusDays(1), row.get("returnTime"));
        // Without userId, other users' rows may be listed too, so only a lower bound is checked.
        assertTrue(total(API + "applicationReturn?currentPage=1&pageCount=1&weekType=2") >= 2);
    }

    @Test
    void listSchools() throws Exception {
        assertEquals("[\"主校区\",\"分校区\"]", get(API + "querySchools").read("$.data[*].name").toString());
    }
}
