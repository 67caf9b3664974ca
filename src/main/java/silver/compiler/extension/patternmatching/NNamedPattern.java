/*
 * Provides the abstract base for NamedPattern tree nodes in the pattern-matching grammar. It holds
 * attribute tables shared by the whole nonterminal, one location annotation, and a runtime type
 * descriptor. Concrete productions extend it and supply duplicate and updateOriginInfo. The
 * location stays an unforced Object until the getter first reads it and caches the NLocation. The
 * nested DecorationSiteWrapper stands in for a node that is already decorated: reads and decorate
 * calls pass through to it, and every hook for decorating the wrapper itself throws.
 */
package silver.compiler.extension.patternmatching;

public abstract class NNamedPattern extends common.Node implements silver.core.Alocation, common.Tracked {

  /**
   * Counts come from Init and size every static table below, so valid attribute indices run from 0
   * to count minus 1.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__NamedPattern;
  public static final int num_syn_attrs = Init.count_syn__ON__NamedPattern;
  public static final String occurs_inh[] = new String[NNamedPattern.num_inh_attrs];
  public static final String occurs_syn[] = new String[NNamedPattern.num_syn_attrs];
  /**
   * Has the same length as occurs_syn and is indexed by synthesized-attribute number.
   * getDefaultSynthesized does no range check of its own, so a bad index throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NNamedPattern.num_syn_attrs];
  /**
   * Static, so all NamedPattern nodes share this one list.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();
  /**
   * Typed Object so it can hold either an unforced value or, after the first read, the forced
   * NLocation.
   */
  protected Object anno_silver_core_location;

/**
 * This path does not assign the location field.
 */
protected NNamedPattern(final silver.core.NOriginInfo origin, final boolean isUnique) {
	super(origin, isUnique);
}

protected NNamedPattern(final boolean isUnique, final Object location) {
  super(isUnique);

  this.anno_silver_core_location = location;
}
/**
 * Forces the stored value with common.Util.demand, casts it and writes it back, so later calls
 * start from the NLocation. A value of another type fails with ClassCastException.
 */
public final silver.core.NLocation getAnno_silver_core_location() {
silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
anno_silver_core_location = result;
return result;
}
/**
 * Allocates a new array on each call, so a caller that edits it affects no one else.
 */
public final String[] getAnnoNames() {
return new String[] {"silver:core:location"};
}
/**
 * Only the exact name silver:core:location is accepted. Any other name throws SilverInternalError,
 * and null throws NullPointerException from equals.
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
public abstract NNamedPattern duplicate(common.Node redex, common.ConsCell notes);

public abstract NNamedPattern updateOriginInfo(silver.core.NOriginInfo oi);

/**
 * Wraps an already-decorated NamedPattern so it can sit where an undecorated node is expected; it
 * is always built with isUnique true.
 */
public static final class DecorationSiteWrapper extends NNamedPattern {

private common.DecoratedNode ref;
/**
 * Builds the same wrapper as the one-argument form; only ref is kept.
 */
public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
	this(ref);
}

@Override
public NNamedPattern duplicate(final common.Node redex, final common.ConsCell notes) {
	// The result is whatever the wrapped node's own duplicate returns.
	return ((NNamedPattern) ref.getNode()).duplicate(redex, notes);
}

@Override
public NNamedPattern updateOriginInfo(final silver.core.NOriginInfo oi) {
	return ((NNamedPattern) ref.getNode()).updateOriginInfo(oi);
}

/**
 * Reading the wrapped node's location here forces it at construction time. ref.getNode() must be
 * an NNamedPattern, or the cast throws ClassCastException.
 */
public DecorationSiteWrapper(common.DecoratedNode ref) {
  super(true, ((NNamedPattern)ref.getNode()).getAnno_silver_core_location());
  this.ref = ref;
}
/**
 * The wrapped decorated node, not this wrapper, receives the parent and inherited attributes.
 */
public common.DecoratedNode decorate(final common.DecoratedNode  parent, final common.Lazy[] inh) {
  return ref.decorate(parent, inh);
}
public common.DecoratedNode decorate(final common.DecoratedNode  parent, final common.Lazy[] inh, final common.DecoratedNode fwd, final boolean fwrd) {
  return ref.decorate(parent, inh, fwd, fwrd);
}
/**
 * Type, name, children and prodleton are read from the wrapped node on every call, never stored
 * here.
 */
public common.TypeRep getType()          { return ref.getNode().getType();           }
public String         getName()          { return ref.getNode().getName();           }
public int            getNumberOfChildren()      { return ref.getNode().getNumberOfChildren();        }
public Object         getChild(int i)            { return ref.getNode().getChild(i);                 }
public Object         getChildLazy(int i)        { return ref.getNode().getChildLazy(i);             }
public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton();  }

/**
 * This hook and each one below it throw SilverInternalError. Any code path that decorates the
 * wrapper directly, rather than through decorate above, fails at once.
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
 * A single static instance describes the NamedPattern nonterminal at runtime.
 */
public static final common.RTTIManager.Nonterminalton<NNamedPattern> nonterminalton = new Nonterminalton();
public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NNamedPattern> {
public Nonterminalton() {
}
public final String getName() { return "silver:compiler:extension:patternmatching:NamedPattern"; }
}
}
