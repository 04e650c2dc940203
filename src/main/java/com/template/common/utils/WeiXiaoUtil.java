/*
 * Posts a notice as a JSON map to the service at weixiao.url and hands back a CommonResult. A
 * missing reply or a client exception becomes a failure result instead of being propagated.
 */
package com.template.common.utils;

import com.template.model.result.CommonResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * 微校通知
 */
@Component
public class WeiXiaoUtil {

    @Value("${weixiao.url}")
    private String weixiaoUrl;

    /**
     * One RestTemplate is built per component instance and reused for every notice.
     */
    private final RestTemplate restTemplate = new RestTemplate();

    // 服务无法访问时返回失败
    public CommonResult sendNotice(List<String> cardNumbers, String title, String sender, String content, String url) {
        Map<String, Object> notice = new HashMap<>();
        notice.put("cardNumbers", cardNumbers);
        notice.put("title", title);
        notice.put("sender", sender);
        notice.put("content", content);
        notice.put("url", url);
        try {
            // The reply body is mapped onto the code, msg and data of CommonResult, and HTTP error
            // statuses and connection failures arrive as RestClientException.
            CommonResult result = restTemplate.postForObject(weixiaoUrl, notice, CommonResult.class);
            return result != null ? result : CommonResult.fail("微校通知无返回");
        } catch (RestClientException e) {
            return CommonResult.fail("微校通知发送失败：" + e.getMessage());
        }
    }
}
