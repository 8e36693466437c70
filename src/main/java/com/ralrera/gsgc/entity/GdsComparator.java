/*
 * Orders Gds items by price from highest to lowest.
 */
package com.ralrera.gsgc.entity;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.ralrera.gsgc.utils.DateUtils;

import java.util.Comparator;

public class GdsComparator implements Comparator<Gds> {
    @Override
    public int compare(Gds emp1, Gds emp2) {
        // The arguments are swapped inside Double.compare, so a price of "30" sorts before "12";
        // each price string is parsed with DateUtils.strToDouble.
        return Double.compare(DateUtils.strToDouble(emp2.getPrice()), DateUtils.strToDouble(emp1.getPrice()));
    }
}
