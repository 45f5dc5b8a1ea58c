/*
 * Keeps one process-wide instance that reads and writes string key/value pairs in a Properties
 * file called "config", inside the app's private "config" directory, and exposes fixed
 * external-storage path strings. Each read loads the whole file again from disk. Each write loads
 * the file, changes one key and rewrites the whole file. Secure properties pass the cached user
 * name as the first argument to AesUtils, so getInstance, which loads that name, should run before
 * them.
 */
package com.lanbevo.patient.a;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lanbevo.patient.utils.AesUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class AppLibConfig {

    private static AppLibConfig instance;

    /**
     * Computed once when this class is initialised, so AppLibContexts.getInstance() must already
     * be set by its onCreate; for package p this gives external storage root + "/p".
     */
    public static String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator +AppLibContexts.getInstance().getPackageName();
    public static String cacheDir = rootDir + File.separator + "cache";
    public static String zipDir = rootDir + File.separator + "zip";
    public static String logsDir = rootDir + File.separator + "logs";
    public static String homeItemFile = cacheDir + File.separator + "home_item.bin";
    public static String userItemFile = cacheDir + File.separator + "user_item.bin";
    public static String functionStyleFile = cacheDir + File.separator + "function_style.bin";
    public static String zipVersionFile = zipDir + File.separator + "zip_version.bin";
    public static String htmlDir = zipDir + File.separator + "html";
    public static String pushLogFile = logsDir + File.separator + "push_logs.bin";

    private Context context;
    private String userName;

    private AppLibConfig(Context context) {
        this.context = context;
    }
    public static AppLibConfig getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("AppUIConfig#getInstance context can't null");
        }
        // The instance lives for the whole process, so it keeps the application context rather
        // than a possibly short-lived caller context.
        context = context.getApplicationContext();
        if (instance == null) {
            instance = new AppLibConfig(context);
        }
        // Runs on every getInstance call, but reads the file only while the cached name is still
        // null.
        instance.loadUserName();
        return instance;
    }

    /**
     * A missing property leaves userName null, so the file is read again on the next call.
     */
    public void loadUserName(){
        if(userName == null) {
            userName = getProperty("user_name");
        }
    }

    /**
     * A null name updates only the cache, because setProperty ignores null values.
     */
    public void setUserName(String userName){
        this.userName = userName;
        setProperty("user_name",userName);
    }

    public String getUserName(){
        loadUserName();
        return userName;
    }

    /**
     * A missing or empty stored value gives null without calling decrypt.
     */
    public String getSecureProperty(String key){
        String value = getProperty(key);
        return TextUtils.isEmpty(value) ? null : AesUtils.decrypt(userName,value);
    }

    /**
     * An empty value is stored as "", which getSecureProperty later turns into null; returns this
     * so calls can be chained.
     */
    public AppLibConfig putSecureProperty(String key,String value){
        if(TextUtils.isEmpty(value)){
            setProperty(key,"");
        }else {
            setProperty(key,AesUtils.encrypt(userName,value));
        }
        return this;
    }
     //得到属性
    public String getProperty(String key){
        Properties props = loadProperties();
            // loadProperties never returns null, so this yields null only when the key is absent.
            return (props != null)?props.getProperty(key):null;
    }

    //读取属性
    public Properties loadProperties(){
        // A missing or unreadable file gives an empty Properties; open and close errors are both
        // swallowed.
        FileInputStream fis = null;
        Properties props = new Properties();
        try{
            //读取app_config目录下的config
            File dirConf = context.getDir("config",Context.MODE_PRIVATE);
            fis = new FileInputStream(dirConf.getPath() + File.separator + "config");
            props.load(fis);
        }catch(Exception e){
        }finally{
            try{
                fis.close();
            }catch(Exception e){
            }
        }
        return props;
    }

    //保存属性
    private void saveProperties(Properties props){
        // Replaces the whole file with the given set; errors are printed, not thrown.
        FileOutputStream fos = null;
        try{
            //把config建在(自定义)app_config的目录下
            File dirConf = context.getDir("config", Context.MODE_PRIVATE);
            File conf = new File(dirConf,"config");
            fos = new FileOutputStream(conf);

            props.store(fos, null);
            fos.flush();
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            try{
                fos.close();
            }catch(Exception e){
            }
        }
    }

    //设置属性
    public void setProperty(String key,String value){
        // A null key or value is silently ignored.
        if (key != null && value != null){
            Properties props = loadProperties();
            props.setProperty(key, value);
            //将Properties集合保存到流中
            saveProperties(props);
        }
    }
}
