/*
 * Holds the attribute metadata shared by all Binder_c nodes. Init supplies the inherited and
 * synthesized counts, and those counts size the static name and default arrays. The final getters
 * look up entries by slot index, and the Nonterminalton gives the qualified name and the inherited
 * names.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.Lazy;
import common.RTTIManager;

/**
 * Represents the syntactic nonterminal Binder_c
 */
public abstract class NBinder_c extends common.Node {

  protected NBinder_c() {
    super();
  }

  public static final int num_inh_attrs = Init.count_inh__ON__Binder_c;
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }

  public static final int num_syn_attrs = Init.count_syn__ON__Binder_c;
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  /**
   * Static, so every Binder_c instance sees the same arrays; slots hold null until a name is
   * stored.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

  public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
  public final String[] getAnnoNames() { return new String[] {}; }
  public final Object getAnno(final String s) {
    // Thrown for any name, since getAnnoNames is empty.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
  }

public static final class Nonterminalton extends RTTIManager.Nonterminalton<NBinder_c> {
public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:Binder_c"; }
/**
 * Returns the shared array itself, not a copy.
 */
public String[] getOccursInh() { return occurs_inh; }
}
public static final RTTIManager.Nonterminalton<NBinder_c> nonterminalton = new Nonterminalton();
}
