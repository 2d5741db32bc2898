/*
 * Listener with a no-op callback; Bean calls beanJumped on each registered instance.
 */
import java.awt.AWTEvent;

public class JumpListener {
  public void beanJumped(AWTEvent evt) {
  }
}
