/*
 * Holds two integers given at construction and returns their sum on request.
 */
package com.dravito.touch.dont.touch.my.phone;

public class SampleJavaClass {
    int number1,number2;
    SampleJavaClass(int number1,int number2){
        this.number1 = number1;
        this.number2 = number2;
    }

    int getResult(){
        return number1+number2;
    }
}
