/*
 * Defines a Silver attribute-grammar node for a production declaration written without the
 * `abstract` keyword. The node forwards to an ordinary `productionDcl` whose first child is a
 * newly built `abstract` keyword token. Children are stored lazily in fields, and each getter
 * forces its child once and caches the value. `evalForward` hands the forward this node's
 * already-decorated children through decoration-site wrappers. `getChildDecSite` maps each child
 * to the forward's child one position later. The Prodleton rebuilds the node from reflected ASTs
 * and the Factory builds it from an array; both depend on the child order keyword, id, d, ns,
 * body.
 */
package silver.compiler.extension.convenience;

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
import silver.compiler.definition.core.NProductionBody;
import silver.compiler.definition.core.NProductionImplements;
import silver.compiler.definition.core.NProductionSignature;
import silver.compiler.definition.core.PproductionDcl;
import silver.compiler.definition.core.TAbstract_kwd;
import silver.compiler.definition.core.TProduction_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PproductionDclImplicitAbs extends NAGDcl {
	/**
	 * Child index constants. `childNames`, `childTypes`, `childInhContextTypeVars` and every
	 * switch below use this same order.
	 */
	public static final int i__G_4 = 0;
	public static final int i_id = 1;
	public static final int i_d = 2;
	public static final int i_ns = 3;
	public static final int i_body = 4;
	public static final String[] childNames = new String[] { "_G_4", "id", "d", "ns", "body" };
	/**
	 * The keyword child has a null type entry because it is a terminal token, not a nonterminal.
	 */
	public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:Name", "silver:compiler:definition:core:ProductionImplements", "silver:compiler:definition:core:ProductionSignature", "silver:compiler:definition:core:ProductionBody" };
	/**
	 * The local-attribute arrays below are sized by this count and indexed by local attribute
	 * number.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_productionDclImplicitAbs;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row per child. Row 0 stays null because the keyword child is never decorated,
	 * matching `isChildDecorable(0)` returning false.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each decorable child's table has one slot for each inherited attribute of that child's
		// nonterminal type.
		childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NProductionImplements.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NProductionSignature.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NProductionBody.num_inh_attrs];
	}

	/**
	 * Each field holds either an unevaluated thunk or the forced value. A getter replaces the
	 * thunk with the value once it has been demanded.
	 */
	private Object child_kwd;
	private Object child_id;
	private Object child_d;
	private Object child_ns;
	private Object child_body;

	/**
	 * Main constructor. The other three constructors delegate here, defaulting the origin to null
	 * and `isUniqueInvocation` to false.
	 */
	public PproductionDclImplicitAbs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_id, final Object c_d, final Object c_ns, final Object c_body) {
		super(origin, isUniqueInvocation);
		this.child_kwd = c_kwd;
		this.child_id = c_id;
		this.child_d = c_d;
		this.child_ns = c_ns;
		this.child_body = c_body;
	}

	public PproductionDclImplicitAbs(final NOriginInfo origin, final Object c_kwd, final Object c_id, final Object c_d, final Object c_ns, final Object c_body) {
		this(origin, false, c_kwd, c_id, c_d, c_ns, c_body);
	}

	public PproductionDclImplicitAbs(final boolean isUniqueInvocation, final Object c_kwd, final Object c_id, final Object c_d, final Object c_ns, final Object c_body) {
		this(null, isUniqueInvocation, c_kwd, c_id, c_d, c_ns, c_body);
	}

	public PproductionDclImplicitAbs(final Object c_kwd, final Object c_id, final Object c_d, final Object c_ns, final Object c_body) {
		this(null, c_kwd, c_id, c_d, c_ns, c_body);
	}

	public final TProduction_kwd getChild__G_4() {
		// Writing the demanded result back means the thunk is evaluated at most once. After that,
		// `getChildLazy` returns the value rather than the thunk.
		final TProduction_kwd result = (TProduction_kwd) Util.demand(this.child_kwd);
		this.child_kwd = result;
		return result;
	}

	public final NName getChild_id() {
		final NName result = (NName) Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	public final NProductionImplements getChild_d() {
		final NProductionImplements result = (NProductionImplements) Util.demand(this.child_d);
		this.child_d = result;
		return result;
	}

	public final NProductionSignature getChild_ns() {
		final NProductionSignature result = (NProductionSignature) Util.demand(this.child_ns);
		this.child_ns = result;
		return result;
	}

	public final NProductionBody getChild_body() {
		final NProductionBody result = (NProductionBody) Util.demand(this.child_body);
		this.child_body = result;
		return result;
	}

	/**
	 * Only the four nonterminal children are decorated. The keyword token, and any index outside
	 * 0–4, report false.
	 */
	public final boolean isChildDecorable(final int i) {
		switch(i) {
		case i__G_4: return false;
		case i_id: return true;
		case i_d: return true;
		case i_ns: return true;
		case i_body: return true;
		default: return false;
		}
	}

	/**
	 * Forces the child through its getter. By contrast, `getChildLazy` returns the raw field,
	 * which may still be a thunk. Both return null for an unknown index.
	 */
	public final Object getChild(final int i) {
		switch(i) {
		case i__G_4: return this.getChild__G_4();
		case i_id: return this.getChild_id();
		case i_d: return this.getChild_d();
		case i_ns: return this.getChild_ns();
		case i_body: return this.getChild_body();
		default: return null;
		}
	}

	public final Object getChildLazy(final int i) {
		switch(i) {
		case i__G_4: return this.child_kwd;
		case i_id: return this.child_id;
		case i_d: return this.child_d;
		case i_ns: return this.child_ns;
		case i_body: return this.child_body;
		default: return null;
		}
	}

	// In the forwarded productionDcl each child sits one position later, after the added abstract keyword.
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
		// For example, `id` is child 1 here, so its site is the forward's child 2, written as
		// `i_d`. The body is child 4 and maps to child 5, so it is written `i_body + 1` because no
		// constant names index 5.
		case i_id: return new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(i_d);
			}
		};
		case i_d: return new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(i_ns);
			}
		};
		case i_ns: return new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(i_body);
			}
		};
		case i_body: return new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(i_body + 1);
			}
		};
		default: return null;
		}
	}

	/**
	 * Must stay equal to the length of `childNames` and to the Prodleton's `getChildCount`.
	 */
	public final int getNumberOfChildren() {
		return 5;
	}

	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds an undecorated copy, keeping this node's origin. The keyword field is passed as it
	 * is, while the other four children are taken in their undecorated form from the decorated
	 * context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PproductionDclImplicitAbs(origin, this.child_kwd, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_d), context.childUndecoratedLazy(i_ns), context.childUndecoratedLazy(i_body));
	}

	public final boolean hasForward() {
		return true;
	}

	public Node evalForward(final DecoratedNode context) {
		// The forward is a `productionDcl` with six children: the new `abstract` keyword, this
		// node's original keyword passed as is, and the four decorated children wrapped for reuse.
		// `duplicateForForwarding` then ties the result to this node and to the given source
		// position string.
		return (common.Node) new PproductionDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				// The `abstract` token's location comes from `fromMaybe`. It uses the
				// parsed-origin location of the ambient origin when one exists, and otherwise the
				// default from `bogusLoc`. Both are thunks, so neither is computed until the
				// token's location is demanded.
				return new TAbstract_kwd(new StringCatter("abstract"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), context.childAsIsLazy(i__G_4), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				// Passing the child decorated here, rather than undecorated, lets the forward
				// reuse this node's decoration of `id` instead of decorating a fresh copy. The
				// thunk runs only when the forward demands that child.
				return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_id));
			}
		}), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				// Same reuse for the `d` child. The forward receives it at position 3.
				return new NProductionImplements.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_d));
			}
		}), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				// Same reuse for the signature child. The forward receives it at position 4.
				return new NProductionSignature.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_ns));
			}
		}), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				// Same reuse for the body child. The forward receives it at position 5, matching
				// `getChildDecSite`.
				return new NProductionBody.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_body));
			}
		})).duplicateForForwarding(context.getNode(), "Productions.sv:9:14");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Entries come from the shared static `localIsForward` array, indexed by local attribute
	 * number. The same holds for the other local lookups below.
	 */
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return PproductionDclImplicitAbs.occurs_local[i];
	}

	public final String getName() {
		return "silver:compiler:extension:convenience:productionDclImplicitAbs";
	}

	/**
	 * With a redex, the new origin records both this node and the redex together with the notes.
	 * Without one, it records only this node. The four nonterminal children are duplicated
	 * recursively with no redex, while the keyword field is shared unchanged.
	 */
	public final NAGDcl duplicate(common.Node redex, common.ConsCell notes) {
		NOriginInfo o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo((common.Node)this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo((common.Node)this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}

		return new PproductionDclImplicitAbs(o, isUnique, child_kwd, this.getChild_id().duplicate(null, notes), this.getChild_d().duplicate(null, notes), this.getChild_ns().duplicate(null, notes), this.getChild_body().duplicate(null, notes));
	}

	/**
	 * Makes a shallow copy with a new origin. Child fields are passed exactly as stored, so
	 * unforced thunks stay unforced in the copy.
	 */
	public final NAGDcl updateOriginInfo(NOriginInfo oi) {
		return new PproductionDclImplicitAbs(oi, isUnique, child_kwd, child_id, child_d, child_ns, child_body);
	}

	/**
	 * Declared result type is the nonterminal `AGDcl`, which `reify` also checks against.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Empty because no attribute equations are defined directly on this production.
	 */
	static void initProductionAttributeDefinitions() { }

public static final RTTIManager.Prodleton<PproductionDclImplicitAbs> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PproductionDclImplicitAbs> {
		/**
		 * Rebuilds a node from an AST. It checks, in order, that the requested type unifies with
		 * `AGDcl`, that there are exactly 5 children, and that there are no annotations. It then
		 * reifies each child against its declared type.
		 */
		public final PproductionDclImplicitAbs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:productionDclImplicitAbs AST.");
			}
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:extension:convenience:productionDclImplicitAbs expected " + 5 + " child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[0];
			// `expectedAnnotationNames` is empty, so any non-empty `annotationNames` fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:convenience:productionDclImplicitAbs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_kwd = null;
			try {
				c_kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[0]);
			} catch (SilverException e) {
				// A child failure is rethrown with the production name, the child's name, the
				// child count and the child's index, so the trace points at the failing child.
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:productionDclImplicitAbs", "_G_4", 5, 0, e);
			}
			Object c_id = null;
			try {
				c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:productionDclImplicitAbs", "id", 5, 1, e);
			}
			Object c_d = null;
			try {
				c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionImplements"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:productionDclImplicitAbs", "d", 5, 2, e);
			}
			Object c_ns = null;
			try {
				c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionSignature"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:productionDclImplicitAbs", "ns", 5, 3, e);
			}
			Object c_body = null;
			try {
				c_body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionBody"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:productionDclImplicitAbs", "body", 5, 4, e);
			}
			// The origin records the source AST and the rules, marked as set by reification.
			final PproductionDclImplicitAbs result = new PproductionDclImplicitAbs(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_id, c_d, c_ns, c_body);
			return result;
		}

		/**
		 * Takes the five children in declaration order and ignores `annos`, since the production
		 * has no annotations. The node gets a null origin and is not a unique invocation.
		 */
		public final PproductionDclImplicitAbs constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_kwd = children[counter++];
			final Object c_id = children[counter++];
			final Object c_d = children[counter++];
			final Object c_ns = children[counter++];
			final Object c_body = children[counter++];
			counter = 0;
			final PproductionDclImplicitAbs result = new PproductionDclImplicitAbs(c_kwd, c_id, c_d, c_ns, c_body);

			return result;
		}

		public final String getName() {
			return "silver:compiler:extension:convenience:productionDclImplicitAbs";
		}

		public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ProductionImplements silver:compiler:definition:core:ProductionSignature silver:compiler:definition:core:ProductionBody)";
		}

		public final int getChildCount() {
			return 5;
		}

		public final int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns `occurs_inh` as inherited from the superclass; it is not declared in this class.
		 */
		public final String[] getOccursInh() {
			return occurs_inh;
		}

		public final String[] getChildNames() {
			return childNames;
		}

		public final String[] getChildTypes() {
			return childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public final RTTIManager.Prodleton<PproductionDclImplicitAbs> getProdleton() {
		return prodleton;
	}

public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads the children by position in the fixed order and ignores `annotations`. The
			// origin is a new construction origin from the caller's context, and the node is never
			// marked as a unique invocation.
			return new PproductionDclImplicitAbs(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		public final AppTypeRep getType() {
			// Curried function type: a five-argument function type with no named parameters,
			// applied in turn to each child type and finally to the result type `AGDcl`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ProductionImplements")), new BaseTypeRep("silver:compiler:definition:core:ProductionSignature")), new BaseTypeRep("silver:compiler:definition:core:ProductionBody")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		public final String toString() {
			return "silver:compiler:extension:convenience:productionDclImplicitAbs";
		}
	}

}
