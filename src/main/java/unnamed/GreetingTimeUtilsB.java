/*
 * Collects stateless helpers that depend only on the clock or on nothing at all. Static methods
 * print a fixed greeting, and instance methods hand out new Date objects, always fail with an
 * unchecked exception, report how two wall-clock reads compare, or spin through an empty loop. No
 * fields exist, so calls do not affect one another and need no particular order. Every output path
 * goes to System.out, and the only failure path is the wrapped exception.
 */
package unnamed;

import java.util.Date;

public class GreetingTimeUtilsB {
    /**
     * The greeting is a constant, so output is the same whatever args holds. Because args is never
     * dereferenced, passing null does not throw.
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
    /**
     * The try block always throws, so the catch always runs. A caller sees only the
     * RuntimeException, with the original checked Exception kept as its cause for stack traces.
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
     * The value is the time at construction. It does not advance later, so callers holding it keep
     * the moment of this call.
     */
    public Date currentDate1() {
        return new Date();
    }
    /**
     * The printed line reports the relation between the baseline and whichever later read decided
     * the branch, not a single second sample.
     */
    public void checkClock1() {
        long _startClock = System.currentTimeMillis();
        // A reading less than the baseline happens only if the wall clock moved backward, for
        // example through a system time change.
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
    /**
     * With no throws clause on the method, wrapping is what lets the checked Exception leave it.
     * Removing the catch would stop the class from compiling.
     */
    public void throwWrapped4() {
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
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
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
    /**
     * Ten passes with i from 0 to 9 and nothing in the body. The method has no observable effect
     * beyond the time it takes.
     */
    public void spinLoop2() {
        for (int i=0; i<10; i++){

        }
    }
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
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
    public void spinLoop1() {
        for (int i=0; i<10; i++){

        }
    }
    /**
     * Each call allocates a new Date, so two calls in the same millisecond return equal but
     * distinct objects.
     */
    public Date currentDate2() {
        return new Date();
    }
    public void spinLoop4() {
        for (int i=0; i<10; i++){

        }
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
    public Date currentDate3() {
        return new Date();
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
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Up to three calls to currentTimeMillis occur, so which message appears depends on scheduling
     * and clock granularity, not on any input.
     */
    public void checkClock8() {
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
    public void throwWrapped9() {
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
    public void spinLoop5() {
        for (int i=0; i<10; i++){

        }
    }
    public Date currentDate6() {
        return new Date();
    }
    public void checkClock9() {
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
    public Date currentDate7() {
        return new Date();
    }
    /**
     * The bound is the literal 10, so the pass count never varies, and the int counter cannot
     * overflow.
     */
    public void spinLoop3() {
        for (int i=0; i<10; i++){

        }
    }
}
