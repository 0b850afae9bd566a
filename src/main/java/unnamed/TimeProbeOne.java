/*
 * Holds stateless methods with no fields. Static printers write "Hello" and ignore args. Failure
 * methods always throw a RuntimeException that wraps a checked Exception. Date getters return a
 * new Date for the time of each call, clock checks print how three successive
 * System.currentTimeMillis reads compare, and loop methods spin ten times doing nothing. No method
 * depends on another, so call order does not matter.
 */
package unnamed;

import java.util.Date;

public class TimeProbeOne {
  public void throwFailure() {
    try {
      // Thrown and caught in the same method only to be wrapped, so the checked exception never
      // has to be declared; getCause() on what the caller catches returns it.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ignores args entirely and prints one line; the other greet methods do the same.
   */
  public static void greetFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void greetThird(String[] args) {
    System.out.println("Hello");
  }

  public static void greetFourth(String[] args) {
    System.out.println("Hello");
  }

  public static void greetFifth(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSixth(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSeventh(String[] args) {
    System.out.println("Hello");
  }

  public static void greetEighth(String[] args) {
    System.out.println("Hello");
  }

  /**
   * A new Date per call, holding the time at which it was created.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  public void checkClockSkew() {
    // Baseline reading. The two tests below each take their own later reading, so they do not
    // share one value.
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getStartDate() {
    return new Date();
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

  public Date getEndDate() {
    return new Date();
  }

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

  /**
   * Computed at call time, so the deadline returned is always the current moment.
   */
  public Date getDeadline() {
    return new Date();
  }

  /**
   * Always ends in a RuntimeException with the "Failed" Exception as its cause; code after a call
   * never runs.
   */
  public void raiseError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCreatedDate() {
    return new Date();
  }

  public void signalFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void triggerFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * A backward step of the system clock between the first two reads is the only way to reach the
   * first branch.
   */
  public void checkClockJitter() {
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getUpdatedDate() {
    return new Date();
  }

  public void abortWithError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getExpiryDate() {
    return new Date();
  }

  public void failFast() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getReleaseDate() {
    return new Date();
  }

  public void throwAlert() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getModifiedDate() {
    return new Date();
  }

  /**
   * Same wrapping as throwFailure; nothing here stops the thread or process.
   */
  public void crashNow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getIssueDate() {
    return new Date();
  }

  public void reportFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void panicOut() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void idleCycle() {
    // An empty statement is the body. The counter goes 0 to 9 and the result is discarded.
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
   * Ten empty iterations with no side effect; the loop has no lower bound on how long it takes.
   */
  public void burnCycles() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
