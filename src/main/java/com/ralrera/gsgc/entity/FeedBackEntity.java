/*
 * Plain holder for a feedback entry whose natural order follows its time string.
 */
package com.ralrera.gsgc.entity;

public class FeedBackEntity implements Comparable<FeedBackEntity> {
 public String name;
 public String id;
 public String time;
 public int type;
 public String title;
 public String value;

 @Override
 public int compareTo(FeedBackEntity entity) {
     // Compares the time strings character by character; a null time on either side throws
     // NullPointerException.
     return time.compareTo(entity.time);
 }


}
