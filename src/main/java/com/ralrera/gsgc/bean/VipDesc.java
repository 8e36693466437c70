/*
 * Plain holder for a name and two description strings, yesDesc and noDesc, all null until
 * assigned.
 */
package com.ralrera.gsgc.bean;

public class VipDesc {
    public String name;
    public String yesDesc;
    public String noDesc;
}
