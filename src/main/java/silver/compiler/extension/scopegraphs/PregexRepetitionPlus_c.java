/*
 * Defines the node for the one-or-more repetition of a scope-graph regex label: a nonterminal
 * child r plus a terminal child. The class exposes its children, attribute tables and type to the
 * runtime. It supplies two synthesized equations, toExpr and toExpr2, that build expression trees
 * out of r's own toExpr and toExpr2 values. Static tables indexed by indices from Init are shared
 * by every instance. initProductionAttributeDefinitions must fill them before any node is
 * decorated. Factory and Prodleton let the runtime build nodes from a child array or from reified
 * ASTs.
 */
package silver.compiler.extension.scopegraphs;

import common.NodeFactory;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

/**
 * Each instance holds only its two children. All attribute equations live in the static tables, so
 * nodes of this production share behaviour and differ only in their children.
 */
public final class PregexRepetitionPlus_c extends silver.compiler.extension.scopegraphs.NSGRegexRepetition_c   {
/**
 * The child indices match the order used by the constructors, getChild, getChildLazy and the
 * Factory's children array: r is 0 and the terminal is 1.
 */
public static final int i_r = 0;
public static final int i__G_0 = 1;
public static final String[] childNames = new String[] { "r", "_G_0" };
/**
 * The terminal child has no entry here, so null marks it, while the Factory and reify give it the
 * type SGRegexPlus_t.
 */
public static final String[] childTypes = new String[] { "silver:compiler:extension:scopegraphs:SGRegexLabel_c", null };
/**
 * The local count comes from Init, and every local-attribute array below is sized by it, so all of
 * them share one index space.
 */
public static final int num_local_attrs = silver.compiler.extension.scopegraphs.Init.count_local__ON__silver_compiler_extension_scopegraphs_regexRepetitionPlus_c;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * The table is sized by the number of synthesized attributes of the SGRegexRepetition_c
 * nonterminal and indexed by Init's attribute indices. Slots this production never fills stay
 * null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.scopegraphs.NSGRegexRepetition_c.num_syn_attrs];
/**
 * There is one row per child. Only row i_r is allocated in the static block below; row 1 stays
 * null because the terminal child takes no inherited attributes.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * This production never forwards, so the table only exists to satisfy
 * getForwardInheritedAttributes.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.scopegraphs.NSGRegexRepetition_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Each child gets -1 here.
 */
public static final int[] childInhContextTypeVars = new int[]{-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
// The row is sized by SGRegexLabel_c's inherited-attribute count, because child r is of that
// nonterminal.
childInheritedAttributes[i_r] = new common.Lazy[silver.compiler.extension.scopegraphs.NSGRegexLabel_c.num_inh_attrs];
}
  /**
   * A child field holds either a lazy value or the forced child. The getChild_ accessors overwrite
   * it with the forced result, so later reads skip the demand.
   */
  private Object child_r;
  private Object child__G_0;
/**
 * The origin argument is accepted but not stored. isUniqueInvocation goes to the superclass, which
 * updateAnnos reads back as isUnique.
 */
public PregexRepetitionPlus_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r, final Object c__G_0) {
  super(isUniqueInvocation);

    this.child_r = c_r;
    this.child__G_0 = c__G_0;
}

/**
 * The shorter constructors all delegate here, with isUniqueInvocation false and origin null where
 * it is not given.
 */
public PregexRepetitionPlus_c(final NOriginInfo origin, final Object c_r, final Object c__G_0) {
  this(origin, false, c_r, c__G_0);
}

public PregexRepetitionPlus_c(final boolean isUniqueInvocation, final Object c_r, final Object c__G_0) {
  this(null, isUniqueInvocation, c_r, c__G_0);
}

public PregexRepetitionPlus_c(final Object c_r, final Object c__G_0) {
  this(null, c_r, c__G_0);
}

/**
 * Util.demand forces the stored child. The cast then fails with ClassCastException if the value is
 * not an NSGRegexLabel_c. The result is written back so a second call returns the same object
 * without forcing again.
 */
public final silver.compiler.extension.scopegraphs.NSGRegexLabel_c getChild_r() {
  final silver.compiler.extension.scopegraphs.NSGRegexLabel_c result = (silver.compiler.extension.scopegraphs.NSGRegexLabel_c) common.Util.demand(child_r);

  child_r = result;

  return result;
}

/**
 * This works the same as getChild_r, but for the terminal child at index 1.
 */
public final silver.compiler.extension.scopegraphs.TSGRegexPlus_t getChild__G_0() {
  final silver.compiler.extension.scopegraphs.TSGRegexPlus_t result = (silver.compiler.extension.scopegraphs.TSGRegexPlus_t) common.Util.demand(child__G_0);

  child__G_0 = result;

  return result;
}

/**
 * The assertion forbids copying a node built as a unique invocation, and it only runs when
 * assertions are enabled.
 */
public final PregexRepetitionPlus_c updateAnnos(final Object[] annos) {
  assert !isUnique;


  // Null means there are no annotation changes, so the node itself is returned unchanged.
  if (annos == null) {
    return this;
  } else {
    // The production declares no annotations, so only an empty array is expected. The copy reuses
    // the raw child fields, which may still be unforced, and is built with isUnique false.
    assert annos.length == 0;


    return new PregexRepetitionPlus_c(this.child_r, this.child__G_0);
  }
}

@Override
public final String getNameOfChild(final int i) {
  switch (i) {
    case 0:
      return "r";
    case 1:
      return "_G_0";
    default:
      return null;
  }
}

/**
 * Only r, a nonterminal, can be decorated. The terminal and any out-of-range index give false.
 */
@Override
public final boolean isChildDecorable(final int i) {
  switch (i) {
    case 0:
      return true;
    case 1:
      return false;
    default:
      return false;
  }
}

/**
 * Indices outside 0 and 1 give null rather than throwing. The same holds for getNameOfChild and
 * getChildLazy.
 */
@Override
public final Object getChild(final int i) {
  switch (i) {
    case 0:
      return getChild_r();
    case 1:
      return getChild__G_0();
    default:
      return null;
  }
}

/**
 * This returns the field as stored, which may still be a lazy value, so callers that need the
 * child itself should use getChild.
 */
@Override
public final Object getChildLazy(final int i) {
  switch (i) {
    case 0:
      return child_r;
    case 1:
      return child__G_0;
    default:
      return null;
  }
}

/**
 * The switch has only a default, so every index yields null.
 */
public final common.Lazy getChildDecSite(final int i) {
  switch (i) {
    default:
      return null;
  }
}

@Override
public final int getNumberOfChildren () {
  return 2;
}

/**
 * The key is an index from Init. A key for an attribute this production does not define gives
 * null, and one past the table length throws ArrayIndexOutOfBoundsException.
 */
public final common.Lazy getSynthesized(final int key) {
  return synthesizedAttributes[key];
}

public final common.Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

public final common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * r is replaced by the context's undecorated lazy child 0, so any changes applied during
 * decoration are dropped. The terminal is carried over as stored.
 */
@Override
public final common.Node evalUndecorate(final common.DecoratedNode context) {
  return new PregexRepetitionPlus_c(context.childUndecoratedLazy(0), this.child__G_0);
}

@Override
public final boolean hasForward() {
  return false;
}

/**
 * The runtime should call this only when hasForward is true, which it never is here, so reaching
 * it signals an internal inconsistency.
 */
public final common.Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:regexRepetitionPlus_c erroneously claimed to forward");
}

public final common.Lazy[] getForwardInheritedAttributes () {
  return forwardInheritedAttributes;
}

public final boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}

public final boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}

/**
 * Like the other local accessors, this indexes a table sized by num_local_attrs. Any index from
 * zero up to that count minus one is valid.
 */
@Override
public final common.Lazy getLocal(final int i) {
  return localAttributes[i];
}

@Override
public final common.Lazy getLocalDecSite(final int i) {
  return localDecSites[i];
}

@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}

public final String getName() {
  return "silver:compiler:extension:scopegraphs:regexRepetitionPlus_c";
}

/**
 * The node reports its nonterminal type, not the production, and a new BaseTypeRep is built on
 * each call.
 */
@Override
public final common.TypeRep getType() {

  return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c");
}




/**
 * This installs the toExpr and toExpr2 equations into synthesizedAttributes at Init's indices. It
 * must run before any instance is asked for these attributes, or getSynthesized returns null for
 * them.
 */
static void initProductionAttributeDefinitions() {
	// toExpr builds regexCat(r.toExpr, regexStar(r.toExpr))
	synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexRepetition_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The equation builds an application of the name regexCat to two present
				// arguments. The first is r's toExpr. The second is a nested application of
				// regexStar to r's toExpr again, taken from the decorated child r with
				// childDecoratedSynthesizedLazy. Every tree node gets a fresh construction origin
				// from this node, and each token is built inside a Thunk, so its location is only
				// worked out when demanded.
				return new silver.compiler.definition.core.PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<silver.compiler.definition.core.TIdLower_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TIdLower_t>() {
					@Override
					public final silver.compiler.definition.core.TIdLower_t eval() {
						// Each token's location comes from PfromMaybe, given a fixed Ploc for the
						// token and a thunk. The thunk asks PgetParsedOriginLocation about the
						// ambient origin. Every other token in both equations repeats this
						// pattern, each with its own fixed Ploc.
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("regexCat"), (silver.core.NLocation) Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Regex.sv"), Integer.valueOf(131), Integer.valueOf(4), Integer.valueOf(131), Integer.valueOf(12), Integer.valueOf(2587), Integer.valueOf(2595)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
					}
				})))), new common.Thunk<silver.compiler.definition.core.TLParen_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TLParen_t>() {
					@Override
					public final silver.compiler.definition.core.TLParen_t eval() {
						return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation) Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Regex.sv"), Integer.valueOf(131), Integer.valueOf(12), Integer.valueOf(131), Integer.valueOf(13), Integer.valueOf(2595), Integer.valueOf(2596)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
					}
				}), new silver.compiler.definition.core.PsnocAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_r, silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c))), new common.Thunk<silver.compiler.definition.core.TComma_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TComma_t>() {
					@Override
					public final silver.compiler.definition.core.TComma_t eval() {
						return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation) Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Regex.sv"), Integer.valueOf(131), Integer.valueOf(28), Integer.valueOf(131), Integer.valueOf(29), Integer.valueOf(2611), Integer.valueOf(2612)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
					}
				}), new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<silver.compiler.definition.core.TIdLower_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TIdLower_t>() {
					@Override
					public final silver.compiler.definition.core.TIdLower_t eval() {
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("regexStar"), (silver.core.NLocation) Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Regex.sv"), Integer.valueOf(131), Integer.valueOf(30), Integer.valueOf(131), Integer.valueOf(39), Integer.valueOf(2613), Integer.valueOf(2622)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
					}
				})))), new common.Thunk<silver.compiler.definition.core.TLParen_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TLParen_t>() {
					@Override
					public final silver.compiler.definition.core.TLParen_t eval() {
						return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation) Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Regex.sv"), Integer.valueOf(131), Integer.valueOf(39), Integer.valueOf(131), Integer.valueOf(40), Integer.valueOf(2622), Integer.valueOf(2623)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
					}
				}), new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_r, silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c))), new common.Thunk<silver.compiler.definition.core.TRParen_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TRParen_t>() {
					@Override
					public final silver.compiler.definition.core.TRParen_t eval() {
						return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation) Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Regex.sv"), Integer.valueOf(131), Integer.valueOf(55), Integer.valueOf(131), Integer.valueOf(56), Integer.valueOf(2638), Integer.valueOf(2639)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
					}
				})))), new common.Thunk<silver.compiler.definition.core.TRParen_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TRParen_t>() {
					@Override
					public final silver.compiler.definition.core.TRParen_t eval() {
						return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation) Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Regex.sv"), Integer.valueOf(131), Integer.valueOf(56), Integer.valueOf(131), Integer.valueOf(57), Integer.valueOf(2639), Integer.valueOf(2640)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
					}
				}));
				
			}
			// This reports a fixed location for the equation itself, separate from the per-token
			// locations used inside eval.
			public final silver.core.NLocation getSourceLocation() {
				
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), Integer.valueOf(130), Integer.valueOf(2), Integer.valueOf(132), Integer.valueOf(4), Integer.valueOf(2556), Integer.valueOf(2645));
			}
		};
	// toExpr2 builds regexPlusFun(r.toExpr2)
	synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexRepetition_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// This has the same structure as toExpr but with a single argument, r's toExpr2,
				// wrapped in one application of regexPlusFun between its own parenthesis tokens.
				return new silver.compiler.definition.core.PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<silver.compiler.definition.core.TIdLower_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TIdLower_t>() {
					@Override
					public final silver.compiler.definition.core.TIdLower_t eval() {
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("regexPlusFun"), (silver.core.NLocation) Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Regex.sv"), Integer.valueOf(135), Integer.valueOf(4), Integer.valueOf(135), Integer.valueOf(16), Integer.valueOf(2681), Integer.valueOf(2693)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
					}
				})))), new common.Thunk<silver.compiler.definition.core.TLParen_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TLParen_t>() {
					@Override
					public final silver.compiler.definition.core.TLParen_t eval() {
						return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation) Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Regex.sv"), Integer.valueOf(135), Integer.valueOf(16), Integer.valueOf(135), Integer.valueOf(17), Integer.valueOf(2693), Integer.valueOf(2694)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
					}
				}), new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_r, silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c))), new common.Thunk<silver.compiler.definition.core.TRParen_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TRParen_t>() {
					@Override
					public final silver.compiler.definition.core.TRParen_t eval() {
						return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation) Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Regex.sv"), Integer.valueOf(135), Integer.valueOf(33), Integer.valueOf(135), Integer.valueOf(34), Integer.valueOf(2710), Integer.valueOf(2711)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
					}
				}));
				
			}
			public final silver.core.NLocation getSourceLocation() {
				
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(136), Integer.valueOf(4), Integer.valueOf(2649), Integer.valueOf(2716));
			}
		};
}

/**
 * The Factory builds nodes from positional children for the runtime. It ignores the origin context
 * and annotations, and always passes isUniqueInvocation as false.
 */
public static final class Factory extends common.NodeFactory<NSGRegexRepetition_c> {
	public Factory() {}
	@Override
	public final NSGRegexRepetition_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must have at least two entries, r first and then the terminal; a shorter
			// array throws ArrayIndexOutOfBoundsException.
			return new PregexRepetitionPlus_c(false, children[0], children[1]);
	}
	/**
	 * The reported type is a two-argument function type, applied in turn to SGRegexLabel_c and
	 * SGRegexPlus_t and then to the SGRegexRepetition_c result, matching the children's order.
	 */
	@Override
	public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexPlus_t")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c")); }
	@Override
	public final String toString() { return "silver:compiler:extension:scopegraphs:regexRepetitionPlus_c"; }
}

/**
 * The Prodleton rebuilds instances from reflective ASTs and reports the production's shape, such
 * as its name, counts and child names, to the runtime.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PregexRepetitionPlus_c> {
  /**
   * The checks run in a fixed order: the requested type first, then the child count, then the
   * annotations. Only after they pass are the children reified, r first, then the terminal.
   */
  public PregexRepetitionPlus_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;

    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c");
    // A resultType that cannot unify with SGRegexRepetition_c stops reification before any child
    // is touched.
    if(!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexRepetitionPlus_c AST.");
    }

    // For example, three child ASTs give the error "expected 2 child(ren), but got 3."
    if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexRepetitionPlus_c expected 2 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[]{};
    // Arrays.equals against an empty array accepts only an empty list of annotation names, so any
    // supplied annotation, even one, fails here.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexRepetitionPlus_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

    final Object child_r;
    // A failure while reifying a child is rewrapped with the production name, the child name, the
    // child count 2 and the index 0. The caller can then tell which child failed.
    try {
      child_r = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c"), childASTs[0]);
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexRepetitionPlus_c", "r", 2 ,0, e);
    }

    final Object child__G_0;
    try {
      child__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexPlus_t"), childASTs[1]);
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexRepetitionPlus_c", "_G_0", 2 ,1, e);
    }

    // The node is built with the plain two-child constructor, so isUnique is false and the origin
    // is null.
    return new PregexRepetitionPlus_c(child_r, child__G_0);
  }

  /**
   * The entries are read from children in order and annos is ignored. At least two entries must be
   * present.
   */
  @Override
  public PregexRepetitionPlus_c constructDirect(final Object[] children, final Object[] annos) {
    int i = 0;
    final Object child_r = (Object) children[i++];
    final Object child__G_0 = (Object) children[i++];


    i = 0;

    return new PregexRepetitionPlus_c(child_r, child__G_0);
  }
  public String getName() { return "silver:compiler:extension:scopegraphs:regexRepetitionPlus_c"; }
  /**
   * This links the production back to the nonterminal's shared runtime descriptor.
   */
  public common.RTTIManager.Nonterminalton<NSGRegexRepetition_c> getNonterminalton() { return NSGRegexRepetition_c.nonterminalton; }
  public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:SGRegexRepetition_c ::= silver:compiler:extension:scopegraphs:SGRegexLabel_c silver:compiler:extension:scopegraphs:SGRegexPlus_t)"; }
  public int getChildCount() { return 2; }
  public int getAnnoCount() { return 0; }
  /**
   * occurs_inh is not declared in this class and is reached through it as a static member.
   */
  public String[] getOccursInh() { return PregexRepetitionPlus_c.occurs_inh; }
  public String[] getChildNames() { return childNames; }
  public String[] getChildTypes() { return childTypes; }
  public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

/**
 * One Prodleton instance is shared by every node, and getProdleton returns it.
 */
public static final common.RTTIManager.Prodleton<PregexRepetitionPlus_c> prodleton = new Prodleton();
@Override
public common.RTTIManager.Prodleton<PregexRepetitionPlus_c> getProdleton() {
  return prodleton;
}

/**
 * One Factory instance is shared, for callers that construct this production by child array.
 */
public static final NodeFactory<NSGRegexRepetition_c> factory = new Factory();

}
