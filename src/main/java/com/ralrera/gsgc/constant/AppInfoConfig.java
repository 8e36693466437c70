package com.ralrera.gsgc.constant;

import com.ralrera.gsgc.application.ApplicationEntrance;

import java.io.File;

public class AppInfoConfig {
	public static final String IN_LOGIN="S3";
	
	public static final String LOGIN = "login";
	public static final String OPENID = "open_id";
	public static final String USER_LOGIN_CODE = "LOGIN_USERNAME";
	public static final String JIETU_SWT = "S0";
	public static final String SHARE_SWT = "S3";
	public static final String USER_SWT = "M3";

	public static final String STORE_PATH = ApplicationEntrance.getInstance().getApplicationContext().getFilesDir() + File.separator + "MyWork" + File.separator; // 存储根路径
	public static final String STORE_VIDEO = STORE_PATH + "video" + File.separator;	// 临时视频文件
	public static final String STORE_AUDIO = STORE_PATH + "audio" + File.separator;	// 临时音频文件
	public static final String STORE_IMAGE = STORE_PATH + "image" + File.separator; // 临时图片
	public static final String STORE_FENGMIAN = STORE_PATH + "fengmian" + File.separator; // 作品封面
	public static final String STORE_TEMPBGM = STORE_PATH + "tempbgm" + File.separator; // 临时bgm文件
	public static final String STORE_WEB = STORE_PATH + "web" + File.separator; // 网页内容
}
