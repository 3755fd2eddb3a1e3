package cn.cy.mobilegames.discount.sy16169.common.base;

import java.util.Collections;
import java.util.Map;

/**
 * 应用传给公共库的配置（Commons.init）。Http 在每次请求时读取动态请求头，所以返回值可以随时变化。
 */
public interface ConfigBridge {

    /**
     * Used until Commons.init is called: no extra headers.
     */
    ConfigBridge DEFAULT = new ConfigBridge() {
        @Override
        public Map<String, String> getDynamicHeaders() {
            return Collections.emptyMap();
        }
    };

    /**
     * Headers added to every request of the shared client. Must not return null.
     */
    Map<String, String> getDynamicHeaders();
}
