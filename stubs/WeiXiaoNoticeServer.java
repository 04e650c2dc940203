/*
 * 微校通知服务的本地替身（stand-in），不是真正的微校服务。
 * 运行：java stubs/WeiXiaoNoticeServer.java，监听 http://localhost:8090/notice/send
 * 打印收到的每条通知（标题、内容、证件号）；证件号列表不为空时返回 code 200，否则 400。
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class WeiXiaoNoticeServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8090), 0);
        server.createContext("/notice/send", exchange -> {
            String notice = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("收到通知：" + notice);
            boolean hasCard = notice.matches("(?s).*\"cardNumbers\"\\s*:\\s*\\[\\s*\".*");
            byte[] answer = ("{\"code\":\"" + (hasCard ? "200\",\"msg\":\"发送成功\"}" : "400\",\"msg\":\"没有接收人\"}"))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }
}
