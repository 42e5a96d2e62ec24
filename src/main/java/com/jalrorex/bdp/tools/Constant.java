package com.jalrorex.bdp.tools;

/**
 * 常量
 */
public class Constant {

	/**
	 * 直接上传文件 字节流一次上传的片数:5mb
	 */
	public static final int uploadlocalfilebuffer = 5 * 1024 * 1024;

}
