package unnamed;

import java.util.Date;

public class ClockProbeAlpha {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /** @noinspection unused*/
    public Date fetchNow()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public Date fetchCurrentDate()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void checkClockDrift()
    {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(now == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void raiseWrappedError()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public void forceFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public Date fetchTimestamp()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public Date fetchSystemTime()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void triggerFault()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public void throwFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public Date fetchDate()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public Date fetchInstant()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public Date fetchStamp()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void wrapAndThrow()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public void signalError()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public Date fetchMoment()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public Date fetchWallTime()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void verifyClockDrift()
    {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(now == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void spinWait()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void idleLoop()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void busyWait()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void pauseBriefly()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void stallCycles()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void waitTicks()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void delayLoop()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void burnCycles()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void yieldLoop()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void holdBriefly()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void coolDown()
    {
        for(int i = 0; i < 10; i++) {

        }
    }
}
