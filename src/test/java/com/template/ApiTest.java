/*
 * Shared base for endpoint tests that boots the full application with MockMvc, sends JSON or GET
 * requests, and parses each response body into a JsonPath document for the tests to query.
 */
package com.template;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

@SpringBootTest
@AutoConfigureMockMvc
public abstract class ApiTest {
    @Autowired
    private MockMvc mvc;

    /**
     * Built from nanoTime when each test instance is created, giving that instance a distinct
     * marker it can put into the data it creates.
     */
    protected final String run = "t" + System.nanoTime();

    protected DocumentContext post(String path, Object body) throws Exception {
        return call(MockMvcRequestBuilders.post(path).contentType(MediaType.APPLICATION_JSON)
                .content(new ObjectMapper().writeValueAsString(body)));
    }

    protected DocumentContext get(String path) throws Exception {
        return call(MockMvcRequestBuilders.get(path));
    }

    /**
     * Reads data.totalCount, the field that PageUtils fills, so the path must point to a paged
     * listing.
     */
    protected int total(String path) throws Exception {
        return get(path).read("$.data.totalCount");
    }

    private DocumentContext call(RequestBuilder request) throws Exception {
        // Reading the body as UTF-8 keeps the Chinese messages intact.
        return JsonPath.parse(mvc.perform(request).andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8));
    }
}
