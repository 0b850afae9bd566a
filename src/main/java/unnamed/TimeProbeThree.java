/*
 * Holds methods with no shared state. Static greeters print "Hello" and ignore args. Failure
 * methods wrap a checked Exception in a RuntimeException and always throw it. Getters return a new
 * Date for the time of each call, and the clock checks print which of three outcomes they see when
 * comparing successive System.currentTimeMillis readings. Loop methods iterate ten times with
 * empty bodies.
 */
package unnamed;

import java.util.Date;

public class TimeProbeThree {
  /**
   * args may be null or empty; it is never read.
   */
  public static void greetFirst(String[] args) {
    System.out.println("Hello");
  }

  public void throwFailure() {
    try {
      // Caught at once and rethrown as a RuntimeException, so the caller sees an unchecked
      // exception with this one as its cause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call makes its own mutable Date, so changing one does not affect later results.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  public static void greetSecond(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Equal to the current time of the call, like getEndDate; nothing stores a start.
   */
  public Date getStartDate() {
    return new Date();
  }

  public static void greetThird(String[] args) {
    System.out.println("Hello");
  }

  public Date getEndDate() {
    return new Date();
  }

  public static void greetFourth(String[] args) {
    System.out.println("Hello");
  }

  public void raiseError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetFifth(String[] args) {
    System.out.println("Hello");
  }

  public Date getDeadline() {
    return new Date();
  }

  public static void greetSixth(String[] args) {
    System.out.println("Hello");
  }

  public void checkClockSkew() {
    // First of three reads. Only this one is kept; each test below reads the clock again.
    long last = System.currentTimeMillis();
    // Fires only when the clock moves backward between reads.
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void signalFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetSeventh(String[] args) {
    System.out.println("Hello");
  }

  public void triggerFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCreatedDate() {
    return new Date();
  }

  public static void greetEighth(String[] args) {
    System.out.println("Hello");
  }

  public void abortWithError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same as throwFailure: there is no normal return path.
   */
  public void failFast() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockStall() {
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwAlert() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getUpdatedDate() {
    return new Date();
  }

  public void reportFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getExpiryDate() {
    return new Date();
  }

  public Date getReleaseDate() {
    return new Date();
  }

  /**
   * Same as the other greet methods: one line of output, args unused.
   */
  public static void greetNinth(String[] args) {
    System.out.println("Hello");
  }

  public void crashNow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getModifiedDate() {
    return new Date();
  }

  public void panicOut() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getIssueDate() {
    return new Date();
  }

  /**
   * Three separate readings decide the branch; results vary with timer resolution and clock
   * changes.
   */
  public void checkClockDrift() {
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void idleCycle() {
    // The loop body is the lone semicolon; ten iterations with nothing done.
    for (int i = 0; i < 10; i++);
  }

  public void spinOnce() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pauseBriefly() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void waitShort() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void delayTick() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void stallLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void holdTurn() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Braces with nothing inside; the method only counts i from 0 to 9.
   */
  public void burnCycles() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
