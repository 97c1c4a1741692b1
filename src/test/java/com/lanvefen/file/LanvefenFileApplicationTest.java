/*
 * Starts the file module application in-process twice. The first run uses a free port and checks
 * for the startup banner, a cache manager, a discovery client and no data source. The second run
 * uses a port already in use and checks that startup throws and prints no banner.
 */
package com.lanvefen.file;

import cn.hutool.extra.spring.SpringUtil;

import java.net.ServerSocket;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.cache.CacheManager;
import org.springframework.cloud.client.discovery.DiscoveryClient;
import org.springframework.context.ConfigurableApplicationContext;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

@ExtendWith(OutputCaptureExtension.class)
class LanvefenFileApplicationTest {

    private static final String BANNER = "文件系统模块启动成功";

    @Test
    void startsWithCacheAndDiscoveryButNoDatabase(CapturedOutput output) {
        // Port 0 lets the server bind any free port, so the run avoids clashing with ports already
        // in use.
        LanvefenFileApplication.main(new String[]{"--server.port=0"});
        // The context comes from SpringUtil rather than from main, and closing it in the try shuts
        // the started application down after the checks.
        try (ConfigurableApplicationContext context = (ConfigurableApplicationContext) SpringUtil.getApplicationContext()) {
            assertThat(output).contains(BANNER);
            assertThat(context.getBean(CacheManager.class)).isNotNull();
            assertThat(context.getBean(DiscoveryClient.class)).isNotNull();
            assertThat(context.getBeanNamesForType(DataSource.class)).isEmpty();
        }
    }

    @Test
    void failedStartPrintsNoBanner(CapturedOutput output) throws Exception {
        // Keeping this socket open holds its port, so the application's server cannot bind it and
        // startup fails.
        try (ServerSocket taken = new ServerSocket(0)) {
            assertThatThrownBy(() -> LanvefenFileApplication.main(new String[]{"--server.port=" + taken.getLocalPort()}));
        }
        // The banner must appear only after a successful start, never after a failed one.
        assertThat(output).doesNotContain(BANNER);
    }
}
