/*
 * Keeps app settings in one private SharedPreferences file behind a single shared instance, with a
 * typed setter and getter for each setting. Callers get the instance from getInstance and pass the
 * key string to both calls, so a value is read back only under the key it was written with. Every
 * setter commits synchronously, and every getter returns a fixed default when the key is absent.
 */
package com.dravito.touch.dont.touch.my.phone

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class MyPreference private constructor(context: Context) {
    /**
     * The file name is fixed, so every instance reads and writes the same store; MODE_PRIVATE
     * limits it to this app.
     */
    private val sharedPreferences: SharedPreferences? =
        context.getSharedPreferences("YourCustomNamedPreference", Context.MODE_PRIVATE)

    /**
     * All settings share one file, so a key must keep one type; reading an Int key through
     * getBoolean throws ClassCastException.
     */
    fun saveData(key: String?, data: Int) {
        // commit = true writes to disk before returning, blocking the calling thread until the
        // write finishes.
        sharedPreferences!!.edit(commit = true) { putInt(key, data) }
    }

    fun getData(key: String?): Int {
        // A key never written returns 0.
        return sharedPreferences?.getInt(key, 0) ?: 0
    }

    fun put_text_size(key:String?,data: Int){
        sharedPreferences!!.edit(commit = true) { putInt(key,data) }
    }

    fun get_text_size(key: String?): Int{
        return sharedPreferences?.getInt(key,0)?:0
    }

    fun save_tone(key: String?,data: Int){
        sharedPreferences!!.edit(commit = true) { putInt(key,data) }
    }

    fun get_tone(key: String?):Int{
        return sharedPreferences?.getInt(key,0)?:0
    }

    /**
     * Boolean getters return false for unset keys, so a fresh install reads every such flag as
     * false.
     */
    fun save_vol(key: String?,data: Boolean){
        sharedPreferences!!.edit(commit = true) { putBoolean(key,data) }
    }

    fun get_vol(key:String?) :Boolean{
        return sharedPreferences?.getBoolean(key,false)?:false
    }

    fun set_sw(key: String?,data: Boolean){
        sharedPreferences!!.edit(commit = true) { putBoolean(key,data) }
    }

    fun get_sw(key: String?):Boolean{
        return sharedPreferences?.getBoolean(key,false)?:false
    }

    fun set_inst(key:String?,data: Boolean){
        sharedPreferences!!.edit(commit = true) { putBoolean(key,data) }
    }

    fun get_inst(key: String?):Boolean{
        return sharedPreferences?.getBoolean(key,false)?:false
    }

    fun save_pass(key: String?,data: String?){
        sharedPreferences!!.edit(commit = true) { putString(key,data) }
    }

    fun get_pass(key: String?):String{
        // A missing key gives an empty string rather than null, so callers can compare without a
        // null check.
        return sharedPreferences?.getString(key,"")?:""
    }
    fun set_vib(key:String?,data: Boolean){
        sharedPreferences!!.edit(commit = true) { putBoolean(key,data) }
    }
    fun get_vib(key: String?):Boolean{
        return sharedPreferences?.getBoolean(key,false)?:false
    }
    fun set_mode(key:String?,data: Boolean){
        sharedPreferences!!.edit(commit = true) { putBoolean(key,data) }
    }
    fun get_mode(key: String?):Boolean{
        return sharedPreferences?.getBoolean(key,false)?:false
    }

    fun set_surface_delay(key: String?, data: Int) {
        sharedPreferences!!.edit(commit = true) { putInt(key, data) }
    }

    fun get_surface_delay(key: String?): Int {
        // Unlike the other Int getters, a missing key here reads as 4, not 0.
        return sharedPreferences?.getInt(key, 4) ?: 4
    }

    fun set_pocket_delay(key: String?, data: Int) {
        sharedPreferences!!.edit(commit = true) { putInt(key, data) }
    }

    fun get_pocket_delay(key: String?): Int {
        return sharedPreferences?.getInt(key, 4) ?: 4
    }

    fun set_tips_ad(key: String?, data: Int) {
        sharedPreferences!!.edit(commit = true) { putInt(key, data) }
    }

    fun get_tips_ad(key: String?): Int {
        // A missing key reads as 2.
        return sharedPreferences?.getInt(key, 2) ?: 2
    }

    fun set_main_set(key: String?, data: Int) {
        sharedPreferences!!.edit(commit = true) { putInt(key, data) }
    }

    fun get_main_set(key: String?): Int {
        // A missing key reads as 3.
        return sharedPreferences?.getInt(key, 3) ?: 3
    }
    companion object {
        /**
         * Holds the one instance for the process, and with it the SharedPreferences it opened.
         */
        private var myPreference: MyPreference? = null

        @JvmStatic
        fun getInstance(context: Context): MyPreference? {
            // Only the first call builds the instance; later calls return it and ignore their
            // context argument.
            if (myPreference == null) {
                myPreference = MyPreference(context)
            }
            return myPreference
        }
    }
}
