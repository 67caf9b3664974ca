/*
 * Represents an `mdo { ... }` expression whose evaluation is handed off, by forwarding, to an
 * ordinary do-expression built from the body's mdoTransform result; only the unparse string is
 * defined directly here. Children are stored lazily and forced by the getters on first access.
 * Only the body child is decorated, and its inherited attributes come from equations that
 * initProductionAttributeDefinitions writes into the shared static tables. The nested Prodleton
 * and Factory classes build instances, one from a reflected AST and the other from positional
 * children.
 */
package silver.compiler.extension.do_notation;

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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

public final class Pmdo_c extends NExpr {
	/**
	 * Child positions follow the constructor order kwd, lcurly, body, rcurly, and every switch
	 * below uses the same numbering.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_body = 2;
	public static final int i__G_0 = 3;
	public static final String childNames[] = {"_G_3", "_G_2", "body", "_G_0"};
	/**
	 * Only the body has a nonterminal type name here; the three token children are left null.
	 */
	public static final String childTypes[] = {null, null, "silver:compiler:extension:do_notation:DoBody", null};
	/**
	 * The count comes from the grammar-wide Init class, and every per-local table below is sized
	 * by it, so indices into them are Init-assigned slot numbers.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_mdo_c;
	public static final String occurs_local[] = new String[Pmdo_c.num_local_attrs];
	/**
	 * Sized for every synthesized attribute of Expr; in the shown code only the unparse slot is
	 * filled by this production.
	 */
	public static final Lazy synthesizedAttributes[] = new Lazy[NExpr.num_syn_attrs];
	/**
	 * The outer index is the child position. Only position 2 gets an inner array, in the static
	 * block below, so lookups for the token children return null.
	 */
	public static final common.Lazy childInheritedAttributes[][] = new Lazy[4][];
	public static final boolean localDecorable[] = new boolean[Pmdo_c.num_local_attrs];
	public static final Lazy localAttributes[] = new Lazy[Pmdo_c.num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[Pmdo_c.num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = new Lazy[Pmdo_c.num_local_attrs][];
	public static final Lazy forwardInheritedAttributes[] = new Lazy[NExpr.num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[Pmdo_c.num_local_attrs];
	public static final int childInhContextTypeVars[] = new int[]{-1, -1, -1, -1};
	public static final int localInhContextTypeVars[] = new int[Pmdo_c.num_local_attrs];

	/**
	 * Each field holds either an unforced value or, after its getter has run once, the forced
	 * result.
	 */
	private Object childKwd;
	private Object childLCurly;
	private Object childBody;
	private Object childRCurly;

	static {
		// Sized to DoBody's inherited attribute count because the body child is decorated as a
		// DoBody.
		childInheritedAttributes[2] = new Lazy[NDoBody.num_inh_attrs];
	}

	/**
	 * Primary constructor; the other three delegate here, defaulting isUnique to false and/or the
	 * origin to null.
	 */
	public Pmdo_c(final NOriginInfo origin, final boolean isUnique, final Object kwd, final Object lcurly, final Object body, final Object rcurly) {
		super(origin, isUnique);
		this.childKwd = kwd;
		this.childLCurly = lcurly;
		this.childBody = body;
		this.childRCurly = rcurly;
	}
	public Pmdo_c(final NOriginInfo origin, final Object kwd, final Object lcurly, final Object body, final Object rcurly) {
		this(origin, false, kwd, lcurly, body, rcurly);
	}
	public Pmdo_c(final boolean isUnique, final Object kwd, final Object lcurly, final Object body, final Object rcurly) {
		this((NOriginInfo) null, isUnique, kwd, lcurly, body, rcurly);
	}
	public Pmdo_c(final Object kwd, final Object lcurly, final Object body, final Object rcurly) {
		this((NOriginInfo) null, kwd, lcurly, body, rcurly);
	}
	public final TMDo_kwd getChild__G_3() {
		// Util.demand forces the stored value, and writing it back means later getChild and
		// getChildLazy calls see the forced object instead of re-evaluating it.
		final TMDo_kwd result = (TMDo_kwd) Util.demand(this.childKwd);
		this.childKwd = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(this.childLCurly);
		this.childLCurly = result;
		return result;
	}
	public final NDoBody getChild_body() {
		final NDoBody result = (NDoBody) Util.demand(this.childBody);
		this.childBody = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(this.childRCurly);
		this.childRCurly = result;
		return result;
	}
	@Override public final Pmdo_c updateAnnos(final Object[] annos) {
		// A null array means there is nothing to change, so the same instance is returned. This
		// production declares no annotations, so any non-null array must be empty, and the copy
		// keeps the origin and the lazy children.
		assert(!this.isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new Pmdo_c(this.origin, this.childKwd, this.childLCurly, this.childBody, this.childRCurly);
	}
	@Override public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_3";
			case 1: return "_G_2";
			case 2: return "body";
			case 3: return "_G_0";
			default: return null;
		}
	}
	/**
	 * Only the body is decorable; the other three children are tokens.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			default: return false;
		}
	}
	@Override public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_3();
			case 1: return getChild__G_2();
			case 2: return getChild_body();
			case 3: return getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the raw field without forcing it.
	 */
	@Override public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.childKwd;
			case 1: return this.childLCurly;
			case 2: return this.childBody;
			case 3: return this.childRCurly;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override public final int getNumberOfChildren() {
		return 4;
	}
	@Override public Lazy getSynthesized(final int index) {
		return Pmdo_c.synthesizedAttributes[index];
	}
	@Override public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return Pmdo_c.localInheritedAttributes[key];
	}
	@Override public common.Lazy[] getChildInheritedAttributes(final int key) {
		return Pmdo_c.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node with the body replaced by its undecorated form taken from the context,
	 * while the three token children are reused unchanged.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) {
		return new Pmdo_c((NOriginInfo) this.origin, this.childKwd, this.childLCurly, context.childUndecoratedLazy(2), this.childRCurly);
	}
	@Override public boolean hasForward() {
		return true;
	}
	/**
	 * Builds the forward as a do-expression whose body child is the lazily demanded mdoTransform
	 * synthesized attribute of the decorated body. Each replacement token takes its location from
	 * PfromMaybe: the parsed origin location of the ambient origin if there is one, otherwise the
	 * bogus location. duplicateForForwarding then ties the new tree to this node and records the
	 * grammar position string.
	 */
	@Override public Node evalForward(final DecoratedNode context) {
		return ((Pdo_c) new Pdo_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The "do" keyword token takes the place of the mdo keyword.
				return new TDo_kwd(new StringCatter("do"), (NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// A fresh "{" token is created and located the same way as the keyword.
				return new TLCurly_t(new StringCatter("{"), (NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), context.<NDoBody> childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// A fresh "}" token is created with the same location fallback.
				return new TRCurly_t(new StringCatter("}"), (NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}))).duplicateForForwarding(context.getNode(), "Syntax.sv:51:14");
	}
	@Override public Lazy[] getForwardInheritedAttributes() {
		return Pmdo_c.forwardInheritedAttributes;
	}
	@Override public boolean getLocalIsForward(final int key) {
		return Pmdo_c.localIsForward[key];
	}
	@Override public boolean isLocalDecorable(final int key) {
		return Pmdo_c.localDecorable[key];
	}
	@Override public Lazy getLocal(final int key) {
		return Pmdo_c.localAttributes[key];
	}
	@Override public Lazy getLocalDecSite(final int key) {
		return Pmdo_c.localDecSites[key];
	}
	@Override public final int getNumberOfLocalAttrs() {
		return Pmdo_c.num_local_attrs;
	}
	@Override public final String getNameOfLocalAttr(final int index) {
		return Pmdo_c.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:do_notation:mdo_c";
	}
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the origin info records both this node and the redex; without one, it
		// records only this node. Both variants are marked as set at a new origin-info point.
		final Object oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The body is duplicated recursively with a null redex, so it gets the plain origin form;
		// the token children are shared as they are.
		return new Pmdo_c((NOriginInfo) oi, this.isUnique, this.childKwd, this.childLCurly, this.getChild_body().duplicate(null, notes), this.childRCurly);
	}
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Keeps the children and the uniqueness flag and swaps only the origin info.
		return new Pmdo_c(oi, this.isUnique, this.childKwd, this.childLCurly, this.childBody, this.childRCurly);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Fills the static attribute tables shared by every instance. Until this runs, the synthesized
	 * and child-inherited entries read through getSynthesized and getChildInheritedAttributes stay
	 * null.
	 */
	static void initProductionAttributeDefinitions() {
		// Concatenates "mdo {", the body's unparse and "}" with no spaces added, so a body that
		// unparses as "x <- m; return x;" gives "mdo {x <- m; return x;}".
		Pmdo_c.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("mdo {"), new StringCatter((StringCatter) context.<NDoBody> childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody), new StringCatter("}")));
			}
			// Reports the span of this equation in the grammar source, used when an error must be
			// attributed to it.
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(41), Integer.valueOf(1085), Integer.valueOf(1124));
			}
		};
		// The body's frame is passed through unchanged from the frame inherited by this Expr.
		Pmdo_c.childInheritedAttributes[2][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(18), Integer.valueOf(1127), Integer.valueOf(1143));
			}
		};
		// The body's boundVarEnv starts as the empty string set, taken from the treeset Monoid
		// instance with String ordering.
		Pmdo_c.childInheritedAttributes[2][Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty());
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(28), Integer.valueOf(1147), Integer.valueOf(1173));
			}
		};
		// Feeds the body's own synthesized boundVars back into it as allBoundVars. Laziness makes
		// this legal, but evaluation only ends if computing boundVars never demands allBoundVars.
		Pmdo_c.childInheritedAttributes[2][Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.<NDoBody> childDecorated(2).synthesized(Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(37), Integer.valueOf(1176), Integer.valueOf(1211));
			}
		};
		// recVars starts as the same empty string set as boundVarEnv.
		Pmdo_c.childInheritedAttributes[2][Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty());
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(24), Integer.valueOf(1214), Integer.valueOf(1236));
			}
		};
		// Demanding recRes raises the "First binding cannot have unbound vars" error through
		// Perror. Because the value is lazy, the error fires only if the body actually demands it
		// at this top level.
		Pmdo_c.childInheritedAttributes[2][Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("First binding cannot have unbound vars")));
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(64), Integer.valueOf(1239), Integer.valueOf(1301));
			}
		};
	}
	/**
	 * Runtime type information for this production, used when reflection turns an AST back into a
	 * node.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pmdo_c> {
		@Override
		public Pmdo_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType;
			Object childKwd;
			Object childLCurly;
			Object childBody;
			Object childRCurly;
			// Annotation names and their ASTs are parallel arrays, so their lengths must match.
			assert(annotationNames.length == annotationASTs.length);
			givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr, otherwise reification reports the
			// mismatch.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:mdo_c AST.");
			}
			// Exactly four child ASTs are required, one for each child position.
			if(childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:do_notation:mdo_c expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The expected annotation list is empty, so any supplied annotation name fails this
			// comparison.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:do_notation:mdo_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			childKwd = null;
			try {
				// Each child is reified against its declared type. A failure is rethrown with the
				// production name, child name, child count and index, so the trace points at the
				// child that failed.
				childKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:MDo_kwd"), childASTs[0]);
				childLCurly = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:mdo_c", "_G_3", 4, 0, e);
			}
			try {
				childLCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
				childBody = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:mdo_c", "_G_2", 4, 1, e);
			}
			try {
				childBody = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[2]);
				childRCurly = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:mdo_c", "body", 4, 2, e);
			}
			try {
				childRCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:mdo_c", "_G_0", 4, 3, e);
			}
			// The origin records that the node came from reifying origAST under the given rules.
			return new Pmdo_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childKwd, childLCurly, childBody, childRCurly);
		}
		@Override
		public Pmdo_c constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object childKwd = children[counter];
			counter++;
			final Object childLCurly = children[counter];
			counter++;
			final Object childBody = children[counter];
			counter++;
			final Object childRCurly = children[counter];
			counter++;
			counter = 0;
			return new Pmdo_c(childKwd, childLCurly, childBody, childRCurly);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:do_notation:mdo_c";
		}
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The same production signature as the Factory type below, rendered as text.
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:do_notation:MDo_kwd silver:compiler:definition:core:LCurly_t silver:compiler:extension:do_notation:DoBody silver:compiler:definition:core:RCurly_t)";
		}
		@Override
		public int getChildCount() {
			return 4;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			// The inherited attribute names come from the occurs_inh table that this class reads
			// through its NExpr parent.
			return Pmdo_c.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return Pmdo_c.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return Pmdo_c.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pmdo_c.childInheritedAttributes;
		}
	}
	/**
	 * A single Prodleton instance is created during static initialization and returned by
	 * getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pmdo_c> prodleton;
	static {
		prodleton = new Prodleton();
	}
	@Override
	public RTTIManager.Prodleton<Pmdo_c> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds Expr nodes for this production from an origin context and positional children.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children must arrive in the order kwd, lcurly, body, rcurly. Annotations are
			// ignored, and the node is non-unique with a fresh construction origin.
			return new Pmdo_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A four-argument function type with no named annotations, applied in turn to MDo_kwd,
			// LCurly_t, DoBody and RCurly_t and yielding Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:do_notation:MDo_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:do_notation:mdo_c"; }
	}
	/**
	 * A single factory instance is shared, created in the static block below.
	 */
	public static final NodeFactory<NExpr> factory;
	static {
		factory = new Factory();
	}
}
