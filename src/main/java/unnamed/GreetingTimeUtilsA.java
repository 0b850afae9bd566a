/*
 * Groups stateless helper methods of five kinds: static methods that write a fixed greeting to
 * standard output; instance methods that return a fresh Date; methods that always throw an
 * unchecked exception wrapping a checked one; methods that compare repeated wall-clock readings
 * and print which relation held; and methods that run an empty counted loop. The class declares no
 * fields, so the methods share no state and can be called in any order. The instance methods need
 * an object, made with the implicit no-argument constructor.
 */
package unnamed;

import java.util.Date;

public class GreetingTimeUtilsA {
    /**
     * Writes one line, the word Hello followed by the platform line separator, to System.out. args
     * is never read, so null, an empty array or any other array gives the same output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Builds a Date from the current wall-clock time in milliseconds. Each call returns its own
     * mutable object, so a caller changing it does not affect what other calls return.
     */
    public Date currentDate1() {
        return new Date();
    }
    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and
     * rethrown as the cause of a RuntimeException, so the method needs no throws clause. Callers
     * catch RuntimeException and find Failed in getCause().getMessage().
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Takes one reading as the baseline, then each branch test takes a fresh reading. Up to three
     * clock reads happen, and the two tests may see different times.
     */
    public void checkClock1() {
        long _startClock = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back. This branch can
        // therefore be reached if the clock is adjusted between the baseline and this read.
        if (System.currentTimeMillis()< _startClock){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == _startClock){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClock2() {
        long _startClock = System.currentTimeMillis();
        if (System.currentTimeMillis()< _startClock){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == _startClock){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClock3() {
        long _startClock = System.currentTimeMillis();
        if (System.currentTimeMillis()< _startClock){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == _startClock){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate2() {
        return new Date();
    }
    public void checkClock4() {
        long _startClock = System.currentTimeMillis();
        if (System.currentTimeMillis()< _startClock){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == _startClock){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate3() {
        return new Date();
    }
    /**
     * The RuntimeException is built from the cause alone, so its own message is the cause's
     * toString, java.lang.Exception: Failed.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * If every read falls in the same millisecond, the equal branch prints, so repeated calls can
     * print different lines with no change in input.
     */
    public void checkClock5() {
        long _startClock = System.currentTimeMillis();
        if (System.currentTimeMillis()< _startClock){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == _startClock){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate4() {
        return new Date();
    }
    public Date currentDate5() {
        return new Date();
    }
    public void checkClock6() {
        long _startClock = System.currentTimeMillis();
        if (System.currentTimeMillis()< _startClock){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == _startClock){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClock7() {
        long _startClock = System.currentTimeMillis();
        if (System.currentTimeMillis()< _startClock){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == _startClock){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body, ten passes in all, then returns. It changes no
     * state and prints nothing.
     */
    public void spinLoop1() {
        for (int i=0; i<10; i++){

        }
    }
    public void spinLoop2() {
        for (int i=0; i<10; i++){

        }
    }
    public void spinLoop3() {
        for (int i=0; i<10; i++){

        }
    }
    public void spinLoop4() {
        for (int i=0; i<10; i++){

        }
    }
    public void spinLoop5() {
        for (int i=0; i<10; i++){

        }
    }
    public void spinLoop6() {
        for (int i=0; i<10; i++){

        }
    }
    public void spinLoop7() {
        for (int i=0; i<10; i++){

        }
    }
    public void spinLoop8() {
        for (int i=0; i<10; i++){

        }
    }
    /**
     * The loop counter is local, so concurrent calls on one object share no data.
     */
    public void spinLoop9() {
        for (int i=0; i<10; i++){

        }
    }
}
