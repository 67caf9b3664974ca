/*
 * Defines the abstract base for Pattern nodes in the pattern-matching grammar. It owns static
 * attribute tables for the nonterminal, the location annotation with deferred evaluation, and the
 * runtime type descriptor. Each concrete production supplies duplicate and updateOriginInfo. The
 * location is kept as an Object and replaced by the forced NLocation the first time it is read.
 * DecorationSiteWrapper stands in for an already-decorated Pattern by sending reads and decoration
 * to that node; all hooks that would decorate the wrapper directly throw.
 */
package silver.compiler.extension.patternmatching;

public abstract class NPattern extends common.Node implements silver.core.Alocation, common.Tracked {

  /**
   * Drawn from Init. These counts fix the length of every table below, so indices run from 0 to
   * count minus 1.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Pattern;
  public static final int num_syn_attrs = Init.count_syn__ON__Pattern;
  public static final String occurs_inh[] = new String[NPattern.num_inh_attrs];
  public static final String occurs_syn[] = new String[NPattern.num_syn_attrs];
  /**
   * Indexed like occurs_syn. An out-of-range index passed to getDefaultSynthesized throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NPattern.num_syn_attrs];
  /**
   * Static, so one list serves every Pattern node.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();
  /**
   * Held as Object so an unevaluated value can be swapped for the NLocation once forced.
   */
  protected Object anno_silver_core_location;

/**
 * Does not set the location field.
 */
protected NPattern(final silver.core.NOriginInfo origin, final boolean isUnique) {
	super(origin, isUnique);
}

protected NPattern(final boolean isUnique, final Object location) {
  super(isUnique);

  this.anno_silver_core_location = location;
}
/**
 * Forces the field through common.Util.demand and stores the cast NLocation back, so repeat calls
 * work from the forced value. A wrong type ends in ClassCastException.
 */
public final silver.core.NLocation getAnno_silver_core_location() {
silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
anno_silver_core_location = result;
return result;
}
/**
 * Builds a new one-element array per call, so callers cannot alter a shared copy.
 */
public final String[] getAnnoNames() {
return new String[] {"silver:core:location"};
}
/**
 * Accepts only silver:core:location. Other names throw SilverInternalError, and null throws
 * NullPointerException.
 */
public final Object getAnno(final String name) {
if (name.equals("silver:core:location")) return getAnno_silver_core_location();
throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
}
public final int getNumberOfSynAttrs() { return num_syn_attrs; }
public final common.Lazy getDefaultSynthesized(int i) { return defaultSynthesizedAttributes[i]; }
public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }
public final int getNumberOfInhAttrs() { return num_inh_attrs; }
public final String getNameOfInhAttr(int i) { return occurs_inh[i]; }
public abstract NPattern duplicate(common.Node redex, common.ConsCell notes);

public abstract NPattern updateOriginInfo(silver.core.NOriginInfo oi);

/**
 * Lets a decorated Pattern be used where an undecorated one is expected; it is always constructed
 * with isUnique true.
 */
public static final class DecorationSiteWrapper extends NPattern {

private common.DecoratedNode ref;
/**
 * Yields the same wrapper as the one-argument constructor; only ref is retained.
 */
public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
	this(ref);
}

@Override
public NPattern duplicate(final common.Node redex, final common.ConsCell notes) {
	return ((NPattern) ref.getNode()).duplicate(redex, notes);
}

@Override
public NPattern updateOriginInfo(final silver.core.NOriginInfo oi) {
	return ((NPattern) ref.getNode()).updateOriginInfo(oi);
}

/**
 * Taking the wrapped node's location here forces it during construction. A wrapped node that is
 * not an NPattern throws ClassCastException.
 */
public DecorationSiteWrapper(common.DecoratedNode ref) {
  super(true, ((NPattern)ref.getNode()).getAnno_silver_core_location());
  this.ref = ref;
}
/**
 * Hands the parent and inherited attributes to the wrapped decorated node rather than to this
 * wrapper.
 */
public common.DecoratedNode decorate(final common.DecoratedNode  parent, final common.Lazy[] inh) {
  return ref.decorate(parent, inh);
}
public common.DecoratedNode decorate(final common.DecoratedNode  parent, final common.Lazy[] inh, final common.DecoratedNode fwd, final boolean fwrd) {
  return ref.decorate(parent, inh, fwd, fwrd);
}
/**
 * Every structural read goes to the wrapped node at call time.
 */
public common.TypeRep getType()          { return ref.getNode().getType();           }
public String         getName()          { return ref.getNode().getName();           }
public int            getNumberOfChildren()      { return ref.getNode().getNumberOfChildren();        }
public Object         getChild(int i)            { return ref.getNode().getChild(i);                 }
public Object         getChildLazy(int i)        { return ref.getNode().getChildLazy(i);             }
public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton();  }

/**
 * Each remaining hook throws SilverInternalError, so decorating the wrapper itself, bypassing
 * decorate, fails immediately.
 */
public common.Lazy getChildDecSite(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy[] getChildInheritedAttributes(final int n) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public int getNumberOfLocalAttrs(){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public String getNameOfLocalAttr(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy getLocal(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy getLocalDecSite(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public boolean getLocalIsForward(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy[] getLocalInheritedAttributes(final int n) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public boolean hasForward(){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Node evalForward(final common.DecoratedNode context){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Node evalUndecorate(final common.DecoratedNode context){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy[] getForwardInheritedAttributes() {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy getSynthesized(int c){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
}

/**
 * Shared static descriptor for the Pattern nonterminal.
 */
public static final common.RTTIManager.Nonterminalton<NPattern> nonterminalton = new Nonterminalton();
public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NPattern> {
public Nonterminalton() {
}
public final String getName() { return "silver:compiler:extension:patternmatching:Pattern"; }
}
}
