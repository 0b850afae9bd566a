package unnamed;

import java.util.Date;

/**
 * Various checks on the local system clock.
 */
public class ClockDiagnostics {

	public static void printHello10(String[] args) {

		System.out.println("Hello");

	}

	public static void printHello9(String[] args) {

		System.out.println("Hello");

	}

	public static void printHello8(String[] args) {

		System.out.println("Hello");

	}

	public static void printHello7(String[] args) {

		System.out.println("Hello");

	}

	public static void printHello6(String[] args) {

		System.out.println("Hello");

	}

	public static void printHello5(String[] args) {

		System.out.println("Hello");

	}

	public static void printHello4(String[] args) {

		System.out.println("Hello");

	}

	public static void printHello3(String[] args) {

		System.out.println("Hello");

	}

	public static void printHello2(String[] args) {

		System.out.println("Hello");

	}

	public static void printHello1(String[] args) {

		System.out.println("Hello");

	}

	public Date createDate1() {

		return new Date();

	}

	public Date createDate2() {

		return new Date();

	}

	public Date createDate3() {

		return new Date();

	}

	public Date createDate4() {

		return new Date();

	}

	public Date createDate5() {

		return new Date();

	}

	public Date createDate6() {

		return new Date();

	}

	public void spinLoop1() {

		for (int i = 0; i < 10; i++) {

			// Spin.

		}

	}

	public void spinLoop2() {

		for (int i = 0; i < 10; i++) {

			// Spin.

		}

	}

	public void spinLoop3() {

		for (int i = 0; i < 10; i++) {

			// Spin.

		}

	}

	public void spinLoop4() {

		for (int i = 0; i < 10; i++) {

			// Spin.

		}

	}

	public void spinLoop5() {

		for (int i = 0; i < 10; i++) {

			// Spin.

		}

	}

	public void spinLoop6() {

		for (int i = 0; i < 10; i++) {

			// Spin.

		}

	}

	public void spinLoop7() {

		for (int i = 0; i < 10; i++) {

			// Spin.

		}

	}

	public void spinLoop8() {

		for (int i = 0; i < 10; i++) {

			// Spin.

		}

	}

	public void spinLoop9() {

		for (int i = 0; i < 10; i++) {

			// Spin.

		}

	}

	public void checkClockOrder1() {

		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}

	public void checkClockOrder2() {

		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}

	public void checkClockOrder3() {

		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}

	public void checkClockOrder4() {

		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}

	public void checkClockOrder5() {

		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}

	public void checkClockOrder6() {

		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}

	public void checkClockOrder7() {

		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}

	public void checkClockOrder8() {

		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}

	public void throwFailure1() {

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}

	}

	public void throwFailure2() {

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}

	}

	public void throwFailure3() {

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}

	}

	public void throwFailure4() {

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}

	}

	public void throwFailure5() {

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}

	}

	public void throwFailure6() {

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}

	}

	public void throwFailure7() {

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}

	}
}
