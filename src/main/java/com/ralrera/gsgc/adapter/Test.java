/*
 * Walks a fixed folder tree recursively and renames each file whose name ends in "javatext" or
 * "kttext" so it ends in .java or .kt instead.
 */
package com.ralrera.gsgc.adapter;

import java.io.File;

public class Test {
    public static void main(String[] args) {

        jumpdir(new File("F:\\selfproject\\demo-project").listFiles());

    }

    private static void jumpdir(File[] files) {
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                jumpdir(files[i].listFiles());
            } else if (files[i].getName().endsWith("javatext")){
                String absolutePath = files[i].getAbsolutePath();
                // replaceAll treats its pattern as a regular expression, so the dot matches any
                // character and every match anywhere in the absolute path is replaced, including
                // in directory names.
                String replace = absolutePath.replaceAll(".javatext", ".java");
                files[i].renameTo(new File(replace));
            } else if (files[i].getName().endsWith("kttext")){
                String absolutePath = files[i].getAbsolutePath();
                String replace = absolutePath.replaceAll(".kttext", ".kt");
                files[i].renameTo(new File(replace));
            }
        }
    }
}
