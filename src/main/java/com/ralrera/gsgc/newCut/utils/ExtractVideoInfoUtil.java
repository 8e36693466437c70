package com.ralrera.gsgc.newCut.utils;

/**
 * Video information helper of the join editor. The editor only declares a field of this type;
 * durations come in with each VideoPhoto.
 */
public class ExtractVideoInfoUtil {
}
