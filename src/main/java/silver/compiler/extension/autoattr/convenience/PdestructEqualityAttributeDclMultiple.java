/*
 * Defines an AGDcl syntax node with nine children: five keyword tokens, a comma, a semicolon, two
 * Name children (inh and syn) and a QNames list (qs). Most of its meaning comes from forwarding.
 * evalForward builds an append of two declarations. The first is a destruct attribute declaration
 * over inh and qs. The second is an equality attribute declaration over syn that refers back to
 * inh by qualified name. The only equation defined here is unparse, installed into the shared
 * static synthesizedAttributes table by initProductionAttributeDefinitions. Prodleton rebuilds the
 * node from AST values by reflection, and Factory builds it from a positional child array.
 */
package silver.compiler.extension.autoattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.extension.autoattr.TDestruct_kwd;
import silver.compiler.extension.autoattr.TEquality_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class  PdestructEqualityAttributeDclMultiple extends NAGDcl {

	/**
	 * Child index constants follow the order of the production's signature. getChild,
	 * getChildLazy, isChildDecorable, reify and constructDirect all depend on this order, so it
	 * must stay aligned with childNames, childTypes and the constructor's argument order.
	 */
	public static final int i__G_8 = 0;
	public static final int i__G_7 = 1;
	public static final int i_inh = 2;
	public static final int i__G_5 = 3;
	public static final int i_syn = 4;
	public static final int i__G_3 = 5;
	public static final int i__G_2 = 6;
	public static final int i_qs = 7;
	public static final int i__G_0 = 8;
	/**
	 * Entries line up index-for-index with the i_ constants above; getNameOfChild returns the same
	 * strings through its switch.
	 */
	public static final String[] childNames = new String[]{ "_G_8", "_G_7", "inh", "_G_5", "syn", "_G_3", "_G_2", "qs", "_G_0"};
	/**
	 * Only the three nonterminal children (inh, syn and qs) have a type name here. Token children
	 * have null, matching the children that isChildDecorable reports as false.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, null, "silver:compiler:extension:convenience:QNames", null};

	/**
	 * The count comes from the grammar's Init class, so every local-attribute table below is
	 * allocated with this one shared length.
	 */
	public static final int num_local_attrs = silver.compiler.extension.autoattr.convenience.Init.count_local__ON__silver_compiler_extension_autoattr_convenience_destructEqualityAttributeDclMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance of the production and indexed by AGDcl synthesized-attribute slot.
	 * Only slots filled in initProductionAttributeDefinitions hold equations here; the rest stay
	 * null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, nine in all. The static block allocates rows only for the three
	 * nonterminal children; the token rows remain null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[9][];

	static {
		// Each row is sized by the child's nonterminal inherited-attribute count, so an equation
		// for inherited attribute k of that child sits at index k.
		childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[7] = new Lazy[NQNames.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	// no inh context type variables
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk. Its
	 * getter replaces it with the demanded value the first time it runs.
	 */
	private Object child_equalityKwd;
	private Object child_attributeKwd;
	private Object child_inh;
	private Object child_comma;
	private Object child_syn;
	private Object child_occursKwd;
	private Object child_onKwd;
	private Object child_qs;
	private Object child_semi;

	/**
	 * Primary constructor. The other three delegate here, supplying a null origin and/or false for
	 * isUniqueInvocation when those are omitted.
	 */
	public PdestructEqualityAttributeDclMultiple(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_equalityKwd, final Object c_attributeKwd, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semi) {
		super(origin, isUniqueInvocation);

		child_equalityKwd = c_equalityKwd;
		child_attributeKwd = c_attributeKwd;
		child_inh = c_inh;
		child_comma = c_comma;
		child_syn = c_syn;
		child_occursKwd = c_occursKwd;
		child_onKwd = c_onKwd;
		child_qs = c_qs;
		child_semi = c_semi;
	}

	public PdestructEqualityAttributeDclMultiple(final NOriginInfo origin, final Object c_equalityKwd, final Object c_attributeKwd, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semi) {
		this(origin, false, c_equalityKwd, c_attributeKwd, c_inh, c_comma, c_syn, c_occursKwd, c_onKwd, c_qs, c_semi);
	}

	public PdestructEqualityAttributeDclMultiple(final boolean isUniqueInvocation, final Object c_equalityKwd, final Object c_attributeKwd, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semi) {
		this(null, isUniqueInvocation, c_equalityKwd, c_attributeKwd, c_inh, c_comma, c_syn, c_occursKwd, c_onKwd, c_qs, c_semi);
	}

	public PdestructEqualityAttributeDclMultiple(final Object c_equalityKwd, final Object c_attributeKwd, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semi) {
		this(null, c_equalityKwd, c_attributeKwd, c_inh, c_comma, c_syn, c_occursKwd, c_onKwd, c_qs, c_semi);
	}
	/**
	 * Util.demand forces a possibly lazy child, and the result is cached back into the field so
	 * later calls skip evaluation. A value of another type fails the cast with ClassCastException;
	 * the same pattern repeats for all nine getters.
	 */
	public final TEquality_kwd getChild__G_8() {
		final TEquality_kwd o = (TEquality_kwd)Util.demand(child_equalityKwd);
		child_equalityKwd = o;
		return o;
	}

	public final TAttribute_kwd getChild__G_7() {
		final TAttribute_kwd o = (TAttribute_kwd)Util.demand(child_attributeKwd);
		child_attributeKwd = o;
		return o;
	}

	public final NName getChild_inh() {
		final NName o = (NName)Util.demand(child_inh);
		child_inh = o;
		return o;
	}

	public final TComma_t getChild__G_5() {
		final TComma_t o = (TComma_t)Util.demand(child_comma);
		child_comma = o;
		return o;
	}

	public final NName getChild_syn() {
		final NName o = (NName)Util.demand(child_syn);
		child_syn = o;
		return o;
	}

	public final TOccurs_kwd getChild__G_3() {
		final TOccurs_kwd o = (TOccurs_kwd)Util.demand(child_occursKwd);
		child_occursKwd = o;
		return o;
	}

	public final TOn_kwd getChild__G_2() {
		final TOn_kwd o = (TOn_kwd)Util.demand(child_onKwd);
		child_onKwd = o;
		return o;
	}

	public final NQNames getChild_qs() {
		final NQNames o = (NQNames)Util.demand(child_qs);
		child_qs = o;
		return o;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t o = (TSemi_t)Util.demand(child_semi);
		child_semi = o;
		return o;
	}

	@Override
	public final PdestructEqualityAttributeDclMultiple updateAnnos(final Object[] newAnnos) {
		assert !isUnique;
		if (newAnnos == null) {
			return this;
		} else {
			assert newAnnos.length == 0;
			return new silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDclMultiple(this.origin, child_equalityKwd, child_attributeKwd, child_inh, child_comma, child_syn, child_occursKwd, child_onKwd, child_qs, child_semi);
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i__G_8: return "_G_8";
			case i__G_7: return "_G_7";
			case i_inh: return "inh";
			case i__G_5: return "_G_5";
			case i_syn: return "syn";
			case i__G_3: return "_G_3";
			case i__G_2: return "_G_2";
			case i_qs: return "qs";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i__G_8: return false;
			case i__G_7: return false;
			case i_inh: return true;
			case i__G_5: return false;
			case i_syn: return true;
			case i__G_3: return false;
			case i__G_2: return false;
			case i_qs: return true;
			case i__G_0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i__G_8: return getChild__G_8();
			case i__G_7: return getChild__G_7();
			case i_inh: return getChild_inh();
			case i__G_5: return getChild__G_5();
			case i_syn: return getChild_syn();
			case i__G_3: return getChild__G_3();
			case i__G_2: return getChild__G_2();
			case i_qs: return getChild_qs();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i__G_8: return child_equalityKwd;
			case i__G_7: return child_attributeKwd;
			case i_inh: return child_inh;
			case i__G_5: return child_comma;
			case i_syn: return child_syn;
			case i__G_3: return child_occursKwd;
			case i__G_2: return child_onKwd;
			case i_qs: return child_qs;
			case i__G_0: return child_semi;
			default: return null;
		}
	}

	// Children are decorated at their positions within the forward's children
	public Lazy getChildDecSite(final int index) {
		// These paths must match where evalForward places its wrappers. inh is child 2 of forward
		// child 0, the destruct declaration. syn is child 2 of forward child 1, the equality
		// declaration. qs is child 5 of forward child 0. Reordering arguments in evalForward
		// breaks these paths. Token children have no decoration site, so null is returned.
		switch (index) {
			case i_inh:
				return new Lazy() { @Override
				public final Object eval(final DecoratedNode context) { return context.forward().childDecorated(0).childDecorated(2); }
				};
			case i_syn:
				return new Lazy() { @Override
				public final Object eval(final DecoratedNode context) { return context.forward().childDecorated(1).childDecorated(2); }
				};
			case i_qs:
				return new Lazy() { @Override
				public final Object eval(final DecoratedNode context) { return context.forward().childDecorated(0).childDecorated(5); }
				};
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Counts every child including tokens, equal to childNames.length and to
		// Prodleton.getChildCount.
		return 9;
	}

	/**
	 * Looks up the shared static table. A slot with no equation in this production returns null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Tokens are reused exactly as stored. The three nonterminal children are replaced by
		// their undecorated forms taken from the decoration context, so the rebuilt node holds
		// plain trees. The delegated constructor sets isUniqueInvocation to false.
		return new PdestructEqualityAttributeDclMultiple(this.origin, child_equalityKwd, child_attributeKwd, context.childUndecoratedLazy(i_inh), child_comma, context.childUndecoratedLazy(i_syn), child_occursKwd, child_onKwd, context.childUndecoratedLazy(i_qs), child_semi);
	}

	@Override
	public boolean hasForward() { return true; }

	public Node evalForward(final DecoratedNode context) {
		// Every node built here gets a fresh construction origin pointing at this node. The
		// destruct half gets a new destruct token, reuses the attribute, occurs, on and semicolon
		// tokens, and receives inh and qs as DecorationSiteWrappers around this node's decorated
		// children. That sharing is what getChildDecSite describes. The whole append is passed
		// through duplicateForForwarding with this node as the source.
		return (Node)new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PdestructAttributeDclMultiple(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<TDestruct_kwd>(new Thunk.Evaluable<TDestruct_kwd>() {
			@Override
			public final TDestruct_kwd eval() {
				// The synthesized token's text is the literal destruct. Its location is the parsed
				// origin location of the ambient origin, and fromMaybe falls back to bogusLoc when
				// that is absent. Both choices are thunks, so only the one that is needed is
				// evaluated.
				return new TDestruct_kwd(new StringCatter("destruct"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), context.childAsIsLazy(i__G_7), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Wraps the child already decorated by this node rather than an undecorated tree.
				// Decoration of inh therefore happens once, at position 2 of the destruct half.
				return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_inh));
			}
		}), context.childAsIsLazy(i__G_3), context.childAsIsLazy(i__G_2), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The same wrapping for qs puts its decoration site at position 5 of the destruct
				// half, which matches the path getChildDecSite returns for qs.
				return new NQNames.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_qs));
			}
		}), context.childAsIsLazy(i__G_0)), new PequalityAttributeDclMultiple(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(i__G_8), context.childAsIsLazy(i__G_7), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// syn is the only nonterminal child wrapped inside the equality half, giving it
				// the decoration site at forward child 1, position 2.
				return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_syn));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Builds the with token in the same way as the destruct token: literal text, plus
				// a location from the parsed ambient origin or bogusLoc when none is present.
				return new TWith_kwd(new StringCatter("with"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_inh), new OriginContext(context.getNode(), null))), context.childAsIsLazy(i__G_3), context.childAsIsLazy(i__G_2), Thunk.transformUndecorate(context.childDecoratedLazy(i_qs), new OriginContext(context.getNode(), null)), context.childAsIsLazy(i__G_0))).duplicateForForwarding(context.getNode(), "Convenience.sv:99:4");
	}

	/**
	 * Shared static array sized for AGDcl inherited attributes. It is the same array for every
	 * instance of this production.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		// Looks up by local-attribute key; any key must be below num_local_attrs, or the array
		// access throws.
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		// The same fully qualified name is returned by Prodleton.getName and Factory.toString and
		// is used in reify's error messages.
		return "silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple";
	}

	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell sub) {
		// The new origin records this node, plus the redex when one is given. Token children are
		// reused, and the three nonterminal children are duplicated recursively with a null redex
		// and the same sub. The recursive calls go through the getters, so those children are
		// forced; the current isUnique flag is carried over.
		return new PdestructEqualityAttributeDclMultiple((redex != null) ? new PoriginAndRedexOriginInfo(this, redex, sub, true, sub, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, sub, OriginsUtil.SET_AT_NEW_OIT), isUnique, child_equalityKwd, child_attributeKwd, getChild_inh().duplicate(null, sub), child_comma, getChild_syn().duplicate(null, sub), child_occursKwd, child_onKwd, getChild_qs().duplicate(null, sub), child_semi);
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo noi) {
		// Copies every child field as stored, without forcing thunks, and replaces only the origin
		// information. The uniqueness flag is kept.
		return new PdestructEqualityAttributeDclMultiple(noi, isUnique, child_equalityKwd, child_attributeKwd, child_inh, child_comma, child_syn, child_occursKwd, child_onKwd, child_qs, child_semi);
	}

	@Override
	public final TypeRep getType() {
		// Always the AGDcl base type, with no type parameters; reify and Factory.getType use the
		// same name.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	static void initProductionAttributeDefinitions() {
		// Builds the unparse string with right-nested appends, each tail wrapped in a thunk so it
		// is only built when needed. For inh unparsing to a, syn named b and qs unparsing to Q,
		// the result is "equality attribute a, b occurs on Q;". inh and qs contribute their
		// unparse attribute, while syn contributes its name attribute.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("equality attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_inh, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" occurs on "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_qs, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";")}, null);
													}
												})}, null);
											}
										})}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}

			// Returns a fixed location for this equation that does not depend on the node being
			// decorated.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 97, 2, 97, 111, 4215, 4324);
			}
		};

	}

	@Override
	public RTTIManager.Prodleton<PdestructEqualityAttributeDclMultiple> getProdleton() { return prodleton; }
	/**
	 * One shared Prodleton instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PdestructEqualityAttributeDclMultiple> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PdestructEqualityAttributeDclMultiple> {
		@Override
		public PdestructEqualityAttributeDclMultiple reify(final NAST origAST, final ConsCell forwardsTo, final TypeRep type, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			assert annoNames.length == annoASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");

			// unify works against a freshly built AGDcl type each call, so a type that does not
			// unify with it raises SilverError before any child is examined.
			if (!TypeRep.unify(type, givenType)) {
				throw new SilverError("reify is constructing " + type.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple AST.");

			}

			if (childASTs.length != 9) {
				throw new SilverError("Production silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple expected 9 child(ren), but got " + childASTs.length + ".");
			}
			// With an empty expected list, any supplied annotation name counts as a mismatch, even
			// a single one.
			final String[] expectedAnnoNames = new String[]{};
			if (!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}

			// c_equalityKwd can be final because its try either assigns it or throws. The others
			// start as null only to satisfy Java's definite-assignment rules across the try
			// blocks.
			final Object c_equalityKwd;
			Object c_attributeKwd = null;
			Object c_inh = null;
			Object c_comma = null;
			Object c_syn = null;
			Object c_occursKwd = null;
			Object c_onKwd = null;
			Object c_qs = null;
			Object c_semi = null;

			try {
				c_equalityKwd = Reflection.reify(forwardsTo, new BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd"), childASTs[0]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "_G_8", 9, 0, s);
			}
			try {
				c_attributeKwd = Reflection.reify(forwardsTo, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "_G_7", 9, 1, s);
			}
			try {
				c_inh = Reflection.reify(forwardsTo, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "inh", 9, 2, s);
			}
			try {
				c_comma = Reflection.reify(forwardsTo, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "_G_5", 9, 3, s);
			}
			try {
				c_syn = Reflection.reify(forwardsTo, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "syn", 9, 4, s);
			}
			try {
				c_occursKwd = Reflection.reify(forwardsTo, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[5]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "_G_3", 9, 5, s);
			}
			try {
				c_onKwd = Reflection.reify(forwardsTo, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[6]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "_G_2", 9, 6, s);
			}
			try {
				c_qs = Reflection.reify(forwardsTo, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[7]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "qs", 9, 7, s);
			}
			try {
				c_semi = Reflection.reify(forwardsTo, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[8]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "_G_0", 9, 8, s);
			}
			// The origin records the AST and forwardsTo with the reification kind. The constructor
			// used leaves isUniqueInvocation false.
			return new PdestructEqualityAttributeDclMultiple(new PoriginOriginInfo(origAST, true, forwardsTo, OriginsUtil.SET_FROM_REIFICATION_OIT), c_equalityKwd, c_attributeKwd, c_inh, c_comma, c_syn, c_occursKwd, c_onKwd, c_qs, c_semi);
		}

		@Override
		public PdestructEqualityAttributeDclMultiple constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object c_equalityKwd = children[i];
			i++;
			final Object c_attributeKwd = children[i];
			i++;
			final Object c_inh = children[i];
			i++;
			final Object c_comma = children[i];
			i++;
			final Object c_syn = children[i];
			i++;
			final Object c_occursKwd = children[i];
			i++;
			final Object c_onKwd = children[i];
			i++;
			final Object c_qs = children[i];
			i++;
			final Object c_semi = children[i];
			i++;

			i = 0;

			final PdestructEqualityAttributeDclMultiple result = new PdestructEqualityAttributeDclMultiple(c_equalityKwd, c_attributeKwd, c_inh, c_comma, c_syn, c_occursKwd, c_onKwd, c_qs, c_semi);

			return result;
		}

		public String getName() { return "silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple"; }
		/**
		 * Lists the result type followed by the nine child types in the same order as childTypes
		 * and the i_ constants.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Equality_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)"; }
		public int getChildCount() { return 9; }
		public int getAnnoCount() { return 0; }
		/**
		 * Links the production to the shared AGDcl nonterminal descriptor, which is consistent
		 * with getType and the class this one extends.
		 */
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Shared factory instance for building this production from a positional child array.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made from the caller's origin context, and isUniqueInvocation is
			// false. children[0] through children[8] map directly onto the signature order, and
			// annotations are ignored.
			return new silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried form of the signature. A nine-argument function type with no annotation
			// names is applied first to the equality keyword type, then to each later child type
			// in order, and finally to the AGDcl result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[]{}), new BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple"; }
	}
}
