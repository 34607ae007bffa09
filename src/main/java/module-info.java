/**
 * Declares the zenmetia module, which depends on java.desktop and the JUnit Jupiter API.
 */
module zenmetia {
	requires java.desktop;
	requires org.junit.jupiter.api;
}
