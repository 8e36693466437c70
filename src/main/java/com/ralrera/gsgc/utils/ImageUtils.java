/*
 * Decodes, downsamples, rotates and saves Android bitmaps. compressBitmap drives the main path:
 * decodeBitmap reads the bounds and then the pixels from a content or file Uri, readContentDegree
 * or readPictureDegree supplies the rotation, and rotaingImageView applies it. The rotation
 * helpers recycle their input whenever they return a different bitmap, so callers must use only
 * the returned bitmap afterwards. getFileName and SaveImageToDir build timestamped paths under
 * external storage and write PNG files.
 */
package com.ralrera.gsgc.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.ralrera.gsgc.http.Url;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtils {

    /**
     * Rotates by angle with filtering. It returns a new bitmap and recycles the input, or returns
     * the input itself when createBitmap hands back the same object or runs out of memory. A null
     * bitmap throws a NullPointerException, since only OutOfMemoryError is caught.
     */
    public static Bitmap rotaingImageView(int angle , Bitmap bitmap) {
        Bitmap tmpBitmap = null;
        Matrix mat = new Matrix(); // 创建操作图片用的 Matrix 对象。
        mat.postRotate(angle);
        try {
            bitmap.setHasAlpha(true);
            int bw = bitmap.getWidth(); // 获取宽度
            int bh = bitmap.getHeight(); // 获取高度
            // setConfig reconfigures in place and is only permitted on mutable bitmaps, hence the
            // guard.
            if (bitmap.isMutable()) bitmap.setConfig(Bitmap.Config.ARGB_8888);
            tmpBitmap = Bitmap.createBitmap(bitmap, 0, 0, bw, bh, mat, true);
        } catch (OutOfMemoryError  err) {
        }
        // An OutOfMemoryError leaves tmpBitmap null, so the unrotated input is returned instead of
        // failing.
        if (tmpBitmap == null) {
            tmpBitmap = bitmap;
        }
        // createBitmap returns the source itself for an immutable bitmap with an identity matrix
        // (angle 0), so recycling only when the objects differ keeps the returned bitmap usable.
        if (bitmap != tmpBitmap) {
            bitmap.recycle();
        }
        tmpBitmap.setHasAlpha(true);
        if (tmpBitmap.isMutable()) tmpBitmap.setConfig(Bitmap.Config.ARGB_8888);
        return tmpBitmap;
    }

    public static Bitmap rotaingImageView2(int angle , Bitmap bitmap) {
        Bitmap tmpBitmap = null;
        Matrix mat = new Matrix(); // 创建操作图片用的 Matrix 对象。

        // A nonzero angle is reduced by 53 before rotating, so 90 rotates by 37 degrees and 270 by
        // 217; zero stays an identity rotation.
        if (angle != 0) {
            mat.postRotate(angle - 53);
        } else {
            mat.postRotate(angle);
        }

        try {
            bitmap.setHasAlpha(true);
            int bw = bitmap.getWidth(); // 获取宽度
            int bh = bitmap.getHeight(); // 获取高度
            if (bitmap.isMutable()) bitmap.setConfig(Bitmap.Config.ARGB_8888);
            tmpBitmap = Bitmap.createBitmap(bitmap, 0, 0, bw, bh, mat, true);
        } catch (OutOfMemoryError  err) {
        }
        if (tmpBitmap == null) {
            tmpBitmap = bitmap;
        }
        if (bitmap != tmpBitmap) {
            bitmap.recycle();
        }
        tmpBitmap.setHasAlpha(true);
        if (tmpBitmap.isMutable()) tmpBitmap.setConfig(Bitmap.Config.ARGB_8888);
        return tmpBitmap;
    }

    /**
     * Maps the three pure EXIF rotations to degrees. Normal, missing, flipped or transposed
     * orientations and any IOException all yield 0.
     */
    public static int readPictureDegree(String path){
        int degree  = 0 ;
        try {
            ExifInterface exifInterface = new ExifInterface( path);
            int orientation = exifInterface.getAttributeInt( ExifInterface.TAG_ORIENTATION ,
                    ExifInterface.ORIENTATION_NORMAL );
            switch ( orientation ) {
                case ExifInterface.ORIENTATION_ROTATE_90: degree= 90 ;
                    break ;
                case ExifInterface.ORIENTATION_ROTATE_180: degree= 180 ;
                    break ;
                case ExifInterface.ORIENTATION_ROTATE_270: degree= 270 ;
                    break ;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    //压缩图片 Content:// Uri 相册
    public static Bitmap compressBitmap(Context context, Uri uri) {
        Bitmap bmp = null;
        float bitmapWidth = 0;
        float bitmapHeight = 0;
        // The target is 768 on each side, and only the longer side drives the sample size below.
        float reqWidth = 768; // 定义期望宽度
        float reqHeight = 768; // 定义期望高度
        int degree = 0;

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // 只读取尺寸，不解码完整位图
        opt.inJustDecodeBounds = true;
        try {
            // With inJustDecodeBounds set, this pass returns no bitmap and only fills outWidth and
            // outHeight. If it reads nothing, the sizes do not exceed 768 and the sample size
            // stays 1.
            decodeBitmap(context,uri,opt);
        } catch (Exception e) {
            e.printStackTrace();
        }


        int inSampleSize = 1;

        // 获取尺寸大小
        bitmapWidth = opt.outWidth;
        bitmapHeight = opt.outHeight;

        // Divides the longer side by 768 and rounds. A 3000x4000 image gives round(4000/768) =
        // round(5.21) = 5, which BitmapFactory rounds down to a power of two, decoding at 1/4. A
        // width of 1100 gives round(1.43) = 1, so it is decoded at full size.
        if (bitmapHeight > reqHeight || bitmapWidth > reqWidth) {
            if (bitmapWidth < bitmapHeight){
                inSampleSize = Math.round(bitmapHeight / reqHeight);
            }else{
                inSampleSize = Math.round(bitmapWidth / reqWidth);
            }
        }

        // Must be cleared before the second pass, or decodeBitmap would again return null.
        opt.inJustDecodeBounds = false;

        opt.inSampleSize = inSampleSize;

        try {
            bmp = decodeBitmap(context,uri,opt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bmp == null) return null;
        //旋转角度
        if (uri.toString().startsWith("content://")) {
            degree = readContentDegree(context, uri);
        } else {
            degree = readPictureDegree(uri.getPath());
        }

        return rotaingImageView(degree,bmp);
    }

    /**
     * Queries only the orientation column and returns the first row's value. It returns 0 when
     * there is no row, the cursor is null or the query throws, and the finally block closes the
     * cursor on every path.
     */
    private static int readContentDegree(Context context, Uri uri) {
        int degree = 0;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                degree = cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return degree;
    }

    public static Bitmap decodeBitmap(Context context, Uri uri, BitmapFactory.Options opt) {
        Bitmap bmp = null;
        if(uri != null){
            InputStream input = null;
            try {
                if(uri.toString().startsWith("content://")){
                    input =  context.getContentResolver().openInputStream(uri);
                }else{
                    input = new FileInputStream(uri.toString());
                }
                bmp = BitmapFactory.decodeStream(input, null, opt);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return bmp;
    }

    // 按角度旋转图片并回收原图
    public static Bitmap scaleBitmap(Bitmap bitmap, int routeAngle) {
        if (bitmap == null) return null;
        int bmpHeight = bitmap.getHeight();
        int bmpWidth = bitmap.getWidth();

        Matrix matrix = new Matrix();
        // Unlike rotaingImageView, this rotation uses no filtering and catches no
        // OutOfMemoryError.
        matrix.postRotate(routeAngle);

        // create the rotated bitmap
        Bitmap resizedBmp = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth,
                bmpHeight, matrix, false);

        // The input is recycled when a distinct bitmap comes back, so callers must switch to the
        // returned one.
        if(resizedBmp != bitmap && !bitmap.isRecycled()){
            bitmap.recycle();
        }

        return resizedBmp;
    }

    //获取当前时间的文件名称并返回
    public static String getFileName() {
        Date mDate;
        String fileName;
        String Path =   Environment.getExternalStorageDirectory() + "/myPic"; //手机存储路径
        File path = new File(Path);
        if (!path.exists()) {//文件夹目录不存这创建
            // mkdir creates only this last directory level.
            path.mkdir();
        }
        mDate = new Date();
        // Names have one-second resolution, so two calls within the same second return the same
        // path.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        fileName = Path + "/" + mSimpleDateFormat.format(mDate) + ".png";
        return fileName;
    }

    //保存图片
    public static void SaveImageToDir(Bitmap bitmap, String fileName) {
        if(!new File(Url.watermarkDir).exists()){
            new File(Url.watermarkDir).mkdirs();
        }
        // fileName is appended to Url.watermarkDir with no separator added, so one of them must
        // supply it.
        File myCaptureFile = new File(Url.watermarkDir + fileName);
        // Deleting first means an existing file of the same name is replaced.
        myCaptureFile.delete();
        try {
            FileOutputStream out = new FileOutputStream(myCaptureFile);
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
