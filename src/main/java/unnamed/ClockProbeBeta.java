package unnamed;

import java.util.Date;

public class ClockProbeBeta {

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void logBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void outputBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void writeBanner(String[] args) {
        System.out.println("Hello");
    }

    /** @noinspection unused*/
    public void checkTimeSkew()
    {
        long stamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if(stamp == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public Date fetchDate2()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void checkLatency()
    {
        long stamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if(stamp == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void raiseFault()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public void verifyTimeSkew()
    {
        long stamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if(stamp == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void throwFault()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public Date fetchInstant2()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void forceError()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public Date fetchStamp2()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public Date fetchMoment2()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public Date fetchTick()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void checkDelay()
    {
        long stamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if(stamp == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void probeLatency()
    {
        long stamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if(stamp == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void probeDrift()
    {
        long stamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if(stamp == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void monitorDrift()
    {
        long stamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if(stamp == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public Date fetchWallTime2()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public Date fetchSnapshot()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public Date fetchCurrent()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void scanDrift()
    {
        long stamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if(stamp == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public Date fetchOrigin()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void signalFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public Date fetchBaseline()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void abortRun()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public Date fetchReference()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void triggerCrash()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public void sampleDrift()
    {
        long stamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if(stamp == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void spinCycle()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void idleSpin()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void burnTime()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void stallTicks()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void waitSpin()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void holdTicks()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void pauseTicks()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void tickWait()
    {
        for(int i = 0; i < 10; i++) {

        }
    }
}
