/*
 * Reads the first line of a file as a long, optionally dividing it by 1000, and returns null when
 * the file cannot be read, is empty, or its first line is not a plain integer.
 */
package com.garlanor.obvofen.helpers;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class OneLineReader {

    public static Long getValue(File file, boolean seconds)
    {
        FileInputStream inputStream = null;
        InputStreamReader inputStreamReader;
        BufferedReader bufferedReader;
        String param = null;
        Long result = null;


        try {
            inputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            String str;
            // The loop stops after the first line; later lines are never read.
            while ((str = bufferedReader.readLine()) != null) {
                param = str;
                break;
            }
            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();

        } catch (Exception e) {
            Log.e("CurrentWidget", e.getMessage());
            e.printStackTrace();
        } finally {
            // Runs even when reading failed, so the stream opened before the failure is closed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (param!=null) {
            try {
                result = Long.parseLong(param);
            } catch (NumberFormatException e) {
                Log.e("CurrentWidget", e.getMessage());
            }
            if (seconds && result != null)
                result = result/1000;
        }
        return result;
    }
}
