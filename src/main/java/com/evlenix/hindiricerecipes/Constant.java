/*
 * Builds a key string from the app's package name followed by a string resource. The joined text
 * is hashed with MD5, and each of the 16 digest bytes is written as two lowercase hex digits,
 * giving 32 characters. DatabaseManager passes the result as the zip password.
 */
package com.evlenix.hindiricerecipes;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Constant {
	
	public static final String getData(Context context){
        String lHashKey= "";
        try{
            
            String xapp_id=getString(context);
            MessageDigest md=MessageDigest.getInstance("MD5");
            md.update(xapp_id.getBytes());
            byte[] digest=md.digest();
            StringBuffer sb=new StringBuffer();

            for (int i=0;i<digest.length;i++){
                String hex=Integer.toHexString(0xff & digest[i]);
                while (hex.length()<2)hex="0"+hex;
                sb.append(hex);
            }
            lHashKey=sb.toString();
        }catch (NoSuchAlgorithmException e){
            e.printStackTrace();
        }
        return lHashKey;
    }

    private static String getString(Context context){
        return getName(context)+context.getString(R.string.hindiricerecipe);
    }
    private static String getName(Context context){
        return context.getPackageName();
    }
}
