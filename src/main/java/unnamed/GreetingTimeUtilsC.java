/*
 * Offers independent stateless operations: printing a greeting, returning the current time as a
 * Date, failing with a wrapped checked exception, comparing wall-clock readings, and running an
 * empty fixed-length loop. The class holds no fields, so nothing passes between methods and any
 * call order gives the same kind of result. Clock-based methods depend on
 * System.currentTimeMillis, which follows the adjustable system wall clock rather than a monotonic
 * source. Greeting methods are static, and the others need an instance from the implicit
 * constructor.
 */
package unnamed;

import java.util.Date;

public class GreetingTimeUtilsC {
    /**
     * Prints Hello on its own line to System.out. The args parameter is ignored, so any value,
     * including null, is accepted.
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
    /**
     * Records a baseline read, then compares fresh reads in two tests. The branch taken reflects
     * the read made at the test that first succeeded.
     */
    public void checkClock1() {
        long _startClock = System.currentTimeMillis();
        // True only when the system clock was moved back after the baseline read, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis()< _startClock){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == _startClock){
            System.out.println("Time stood still!");
        }
        else {
            // Default branch, taken when the last read exceeded the baseline. This holds whenever
            // a millisecond boundary was crossed before this test.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always ends by throwing. The checked Exception is constructed, thrown, caught and passed as
     * the cause of a new RuntimeException, so callers need no throws declaration.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Built from the cause only, so getMessage returns java.lang.Exception: Failed and
            // getCause returns the original exception.
            throw new RuntimeException(e);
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
    public void throwWrapped3() {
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
    /**
     * Runs exactly ten empty passes, i from 0 to 9, and returns without touching any state.
     */
    public void spinLoop1() {
        for (int i=0; i<10; i++){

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
     * Three separate reads can straddle a millisecond tick. Which line prints is decided by timing
     * alone, so tests cannot rely on a particular message.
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
    /**
     * Returns a new Date holding the milliseconds since the epoch at this call. The object is
     * mutable and unshared.
     */
    public Date currentDate1() {
        return new Date();
    }
    public Date currentDate2() {
        return new Date();
    }
    public void spinLoop2() {
        for (int i=0; i<10; i++){

        }
    }
    public Date currentDate3() {
        return new Date();
    }
    /**
     * Any caller catching Exception also catches this RuntimeException, and the wrapped Exception
     * is reachable through getCause.
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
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
    public Date currentDate4() {
        return new Date();
    }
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
    /**
     * Example: reads of 3000, 3001, 3001 fail the first test, since 3001 is not below 3000, then
     * fail the equality test, so the forward message prints.
     */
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
    /**
     * The loop does nothing per pass, so it has no effect other than elapsed time.
     */
    public void spinLoop4() {
        for (int i=0; i<10; i++){

        }
    }
    public void spinLoop5() {
        for (int i=0; i<10; i++){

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
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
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
    public void checkClock10() {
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
    public void checkClock11() {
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
     * The millisecond value is captured once at construction and does not change unless the caller
     * sets it.
     */
    public Date currentDate5() {
        return new Date();
    }
    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Loop bound and counter are local, so calls share nothing, even across threads.
     */
    public void spinLoop6() {
        for (int i=0; i<10; i++){

        }
    }
    public void spinLoop7() {
        for (int i=0; i<10; i++){

        }
    }
    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Every message goes to System.out. Nothing is returned, so results can be observed only
     * through standard output.
     */
    public void checkClock12() {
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
     * Ten passes of an empty body. The int counter stops at 10 and cannot overflow.
     */
    public void spinLoop3() {
        for (int i=0; i<10; i++){

        }
    }
}
