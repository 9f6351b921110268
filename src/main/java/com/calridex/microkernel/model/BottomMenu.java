package com.calridex.microkernel.model;

/**
 * 底部菜单配置（AppService.getBottomMenuInfo）；AppViewModel 原样以 JSON 存入 SPManager["bottom_menu_key"]
 */
public class BottomMenu {
}
