/*
 * Creates a local folder with any missing parent folders; isDirectory short-circuits, so a folder
 * that already exists returns true without calling mkdirs.
 */
package com.jalrorex.bdp.tools;

import java.io.File;

import org.springframework.stereotype.Service;

/**
 * 本地文件工具
 */
@Service("fileTools")
public class FileTools {

	/**
	 * 创建本地目录(含不存在的上级目录)
	 * 
	 * @param dirPath
	 *            本地目录路径
	 * @return 目录已存在或创建成功时为true
	 */
	public boolean mkdirs(String dirPath) {
		File dir = new File(dirPath);
		return dir.isDirectory() || dir.mkdirs();
	}

}
