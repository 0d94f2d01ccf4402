/*
 * Collects what CheckboxNode handlers send: a checked node's input handler sends false and the
 * semantics report Off. With three values in all, only one of the click and the second node's
 * handler adds to the list.
 */
package toggle

import org.junit.Assert.assertEquals
import org.junit.Test
import semantics.Role

class CheckboxNodeTest {
  @Test fun tapReportsTheOppositeValue() {
    val got = mutableListOf<Any?>()
    val node = CheckboxNode(true, null, null, true, Role.Switch) { got += it }
    node.inputHandler()
    node.checked = false
    node.click()
    CheckboxNode(false, null, null, false, Role.Switch) { got += it }.inputHandler()
    node.applySemantics { _, v -> got += v }
    assertEquals(listOf(false, false, state.ToggleableState.Off), got)
  }
}
