/*
 * Starts a Spring Boot application with caching, Feign clients and service-discovery registration
 * enabled, then prints a startup banner to standard output.
 */
package com.lanvefen.file;

import com.baomidou.mybatisplus.autoconfigure.MybatisPlusAutoConfiguration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.security.servlet.SecurityAutoConfiguration;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * Component scanning also covers the Hutool Spring extra package so its beans are registered, and
 * the excluded auto-configurations let the context start without a configured data source,
 * MyBatis-Plus setup or Spring Security's default configuration.
 */
@EnableCaching
@EnableFeignClients(basePackages = {"com.lanvefen.*"})
@EnableDiscoveryClient
@SpringBootApplication(scanBasePackages = {"com.lanvefen", "cn.hutool.extra.spring"},
        exclude = {DataSourceAutoConfiguration.class,MybatisPlusAutoConfiguration.class, SecurityAutoConfiguration.class})
public class LanvefenFileApplication {

    public static void main(String[] args) {

        // The run call returns only after the application context has started, and a startup
        // failure throws here.
        SpringApplication.run(LanvefenFileApplication.class, args);
        // Because it follows run, this banner appears only once startup has completed without an
        // exception.
        System.out.println(" O(∩_∩)O~ 文件系统模块启动成功 ^_^ﾞ  \n" +
                "    _                         _                    __   _   _        \n" +
                "   (_)                       | |                  / _| (_) | |       \n" +
                "    _    ___    ___   _ __   | |  _   _   ___    | |_   _  | |   ___ \n" +
                "   | |  / _ \\  / _ \\ | '_ \\  | | | | | | / __|   |  _| | | | |  / _ \\\n" +
                "   | | |  __/ |  __/ | |_) | | | | |_| | \\__ \\   | |   | | | | |  __/\n" +
                "   | |  \\___|  \\___| | .__/  |_|  \\__,_| |___/   |_|   |_| |_|  \\___|\n" +
                "  _/ |               | |                                             \n" +
                " |__/                |_|                                             ");

    }

}
