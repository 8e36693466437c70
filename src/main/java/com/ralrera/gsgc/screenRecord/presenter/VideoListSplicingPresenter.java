/*
 * Declares an empty presenter class with no members.
 */
package com.ralrera.gsgc.screenRecord.presenter;

public class VideoListSplicingPresenter {
}
