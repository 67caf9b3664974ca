/*
 * Represents one AGDcl tree node with six children: two name and type-list pairs, a "prod" child
 * that holds a common.NodeFactory rather than a node, and an AGDcl "extraDcls". The node defines
 * no attribute equations of its own. Instead, evalForward builds an appendAGDcl that joins the
 * declaration produced by invoking the prod factory on the four decorated name and type children
 * with the decorated extraDcls. Children are stored as plain Objects and resolved through
 * common.Util.demand on first access, with the result written back to the field. The nested
 * Prodleton rebuilds instances from reflected ASTs or raw child arrays, and Factory builds them
 * from an origin context and a child array.
 */
package silver.compiler.definition.core;

import common.Node;
import common.OriginContext;
import common.OriginsUtil;

import java.util.Arrays;

import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PextraDclsAttributionDcl extends NAGDcl {

	/**
	 * Child positions. This order must match childNames, childTypes, the constructor parameters,
	 * and every index switch below.
	 */
	public static final int i_at = 0;
	public static final int i_attl = 1;
	public static final int i_nt = 2;
	public static final int i_nttl = 3;
	public static final int i_prod = 4;
	public static final int i_extraDcls = 5;
	public static final String[] childNames = new String[]{"at", "attl", "nt", "nttl", "prod", "extraDcls"};
	/**
	 * The prod slot is null because that child holds a factory value, not a nonterminal node.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:core:AGDcl"};

	/**
	 * The local-attribute count comes from Init. Every local-attribute array below is sized by it,
	 * so all of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_extraDclsAttributionDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There are six slots, one per child. The static block fills every slot except index 4,
	 * because the prod child is not decorable and so has no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new common.Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[NAGDcl.num_inh_attrs];
	}

	/**
	 * Each field may hold an unevaluated value or an evaluated one. The typed getters resolve the
	 * value and store it back, so later reads skip the demand step.
	 */
	private Object child_at;
	private Object child_attl;
	private Object child_nt;
	private Object child_nttl;
	private Object child_prod;
	private Object child_extraDcls;

	/**
	 * Primary constructor. The other three fall back to a null origin and/or a false
	 * isUniqueInvocation before reaching this one.
	 */
	public PextraDclsAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation,
									Object c_at, Object c_attl, Object c_nt, Object c_nttl, Object c_prod, Object c_extraDcls) {
		super(origin, isUniqueInvocation);
		this.child_at = c_at;
		this.child_attl = c_attl;
		this.child_nt = c_nt;
		this.child_nttl = c_nttl;
		this.child_prod = c_prod;
		this.child_extraDcls = c_extraDcls;
	}

	public PextraDclsAttributionDcl(final NOriginInfo origin,
									Object c_at, Object c_attl, Object c_nt, Object c_nttl, Object c_prod, Object c_extraDcls) {
		this(origin, false, c_at, c_attl, c_nt, c_nttl, c_prod, c_extraDcls);
	}

	public PextraDclsAttributionDcl(final boolean isUniqueInvocation,
									Object c_at, Object c_attl, Object c_nt, Object c_nttl, Object c_prod, Object c_extraDcls) {
		this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl, c_prod, c_extraDcls);
	}

	public PextraDclsAttributionDcl(Object c_at, Object c_attl, Object c_nt, Object c_nttl, Object c_prod, Object c_extraDcls) {
		this(null, c_at, c_attl, c_nt, c_nttl, c_prod, c_extraDcls);
	}

	/**
	 * Each typed getter follows this pattern: resolve through demand, cast to the child's type,
	 * and cache the result in the field. A wrong stored type surfaces as a ClassCastException
	 * here.
	 */
	public NQName getChild_at() {
		final NQName result = (NQName) common.Util.demand(child_at);
		child_at = result;
		return result;
	}

	public NBracketedOptTypeExprs getChild_attl() {
		final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) common.Util.demand(child_attl);
		child_attl = result;
		return result;
	}

	public NQName getChild_nt() {
		final NQName result = (NQName) common.Util.demand(child_nt);
		child_nt = result;
		return result;
	}

	public NBracketedOptTypeExprs getChild_nttl() {
		final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) common.Util.demand(child_nttl);
		child_nttl = result;
		return result;
	}

	/**
	 * The cast is unchecked; the NodeFactory type parameter cannot be verified at run time.
	 */
	public common.NodeFactory<NAGDcl> getChild_prod() {
		final common.NodeFactory<NAGDcl> result = (common.NodeFactory<NAGDcl>) common.Util.demand(child_prod);
		child_prod = result;
		return result;
	}

	public NAGDcl getChild_extraDcls() {
		final NAGDcl result = (NAGDcl) common.Util.demand(child_extraDcls);
		child_extraDcls = result;
		return result;
	}

	/**
	 * Every child except the factory at index 4 is decorable. Out-of-range indices are reported as
	 * not decorable rather than throwing.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			case 1:
				return true;
			case 2:
				return true;
			case 3:
				return true;
			case 4:
				return false;
			case 5:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces the child through its typed getter. For example, index 2
	 * returns the resolved nt QName.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return getChild_at();
			case 1:
				return getChild_attl();
			case 2:
				return getChild_nt();
			case 3:
				return getChild_nttl();
			case 4:
				return getChild_prod();
			case 5:
				return getChild_extraDcls();
			default:
				return null;
		}
	}

	/**
	 * This returns the raw stored value without forcing or caching it, so the caller may receive
	 * either an unevaluated value or a node.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return child_at;
			case 1:
				return child_attl;
			case 2:
				return child_nt;
			case 3:
				return child_nttl;
			case 4:
				return child_prod;
			case 5:
				return child_extraDcls;
			default:
				return null;
		}
	}

	/**
	 * Decoration sites follow the forward's shape. evalForward passes the first four children as
	 * arguments 0–3 to the prod factory, whose result is the forward's child 0; extraDcls is the
	 * forward's child 1. So child 3 is found at forward.child(0).child(3), and child 5 at
	 * forward.child(1).
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			case 0:
				return (common.Lazy) context -> context.forward().childDecorated(0).childDecorated(0);
			case 1:
				return (common.Lazy) context -> context.forward().childDecorated(0).childDecorated(1);
			case 2:
				return (common.Lazy) context -> context.forward().childDecorated(0).childDecorated(2);
			case 3:
				return (common.Lazy) context -> context.forward().childDecorated(0).childDecorated(3);
			case 4:
				return null;
			case 5:
				return (common.Lazy) context -> context.forward().childDecorated(1);
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		// Each decorable child is rebuilt from its undecorated form in the context. child_prod is
		// reused unchanged because it is never decorated.
		return new PextraDclsAttributionDcl(origin, context.childUndecoratedLazy(0),
				context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), child_prod,
				context.childUndecoratedLazy(5));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * The forward is an appendAGDcl whose two arguments are thunks, so neither the prod factory
	 * call nor the extraDcls wrapper runs until the forward's children are demanded. The result is
	 * passed through duplicateForForwarding with this node and a source-location string.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return (Node) (new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				true, (common.Thunk) (new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The factory is taken with childAsIs(4) because it is a plain value, not
						// a decorated child. It receives four thunks and null annotations.
						return ((common.NodeFactory) context.childAsIs(4)).invoke(new OriginContext(context.getNode(),
								null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Each argument wraps this node's already-decorated child in a
								// DecorationSiteWrapper. The produced declaration therefore works
								// with the children as decorated here, which is why
								// getChildDecSite routes them back through the forward.
								return new NQName.DecorationSiteWrapper((new OriginContext(context.getNode(),
										null)).makeNewConstructionOrigin(true), context.childDecorated(0));
							}
						}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new NBracketedOptTypeExprs.DecorationSiteWrapper((new OriginContext(context.getNode(),
										null)).makeNewConstructionOrigin(true), context.childDecorated(1));
							}
						}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new NQName.DecorationSiteWrapper((new OriginContext(context.getNode(),
										null)).makeNewConstructionOrigin(true), context.childDecorated(2));
							}
						}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new NBracketedOptTypeExprs.DecorationSiteWrapper((new OriginContext(context.getNode(),
										null)).makeNewConstructionOrigin(true), context.childDecorated(3));
							}
						})}, null);
					}
				})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// extraDcls is passed in decorated form, matching the decoration site
						// returned for index 5.
						return new NAGDcl.DecorationSiteWrapper((new OriginContext(context.getNode(),
								null)).makeNewConstructionOrigin(true), context.childDecorated(5));
					}
				}))).duplicateForForwarding(context.getNode(), "OccursDcl.sv:209:14");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public final String getName() {
		return "silver:compiler:definition:core:extraDclsAttributionDcl";
	}

	/**
	 * The new origin records this node as its origin. When a redex is given, it is recorded as
	 * well; otherwise only the origin is kept. Decorable children are forced and duplicated
	 * without a redex, and child_prod is shared as is.
	 */
	@Override
	public NAGDcl duplicate(final common.Node redex, common.ConsCell annotations) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex,
					annotations, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, annotations,
					OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PextraDclsAttributionDcl(oi, isUnique, getChild_at().duplicate(null, annotations),
				getChild_attl().duplicate(null, annotations), getChild_nt().duplicate(null, annotations), getChild_nttl().duplicate(null, annotations), child_prod, getChild_extraDcls().duplicate(null, annotations));
	}

	@Override
	public NAGDcl updateOriginInfo(NOriginInfo oid) {
		// Only the origin changes. The child fields are passed through unforced, so pending
		// children stay pending in the copy.
		return new PextraDclsAttributionDcl(oid, isUnique, child_at, child_attl, child_nt, child_nttl, child_prod, child_extraDcls);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Intentionally empty: the node's behaviour comes entirely from its forward.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<PextraDclsAttributionDcl> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PextraDclsAttributionDcl> {
		/**
		 * Validation happens in a fixed order: first the result type must unify with AGDcl, then
		 * exactly six child ASTs are required, then no annotations may be present. Only after all
		 * three checks does each child get reified against its declared type.
		 */
		public PextraDclsAttributionDcl reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType,
											  NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
						+ ", but found " + givenType.toString() + " production "
						+ "silver:compiler:definition:core:extraDclsAttributionDcl AST.");
			}
			if (childASTs.length != 6) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:extraDclsAttributionDcl expected "
						+ 6 + " child(ren),"
						+ " but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:extraDclsAttributionDcl expected "
						+ common.Util.namesToString(expectedAnnotationNames, "no")
						+ " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_at = null;
			Object c_attl = null;
			Object c_nt = null;
			Object c_nttl = null;
			Object c_prod = null;
			Object c_extraDcls = null;
			// A failure inside one child is rethrown as a ChildReifyTraceException carrying the
			// production name, child name, child count, and index. For example, a bad nt child
			// reports index 2 of 6.
			try {
				c_at = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:extraDclsAttributionDcl", "at", 6, 0, e);
			}
			try {
				c_attl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:extraDclsAttributionDcl", "attl", 6, 1, e);
			}
			try {
				c_nt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:extraDclsAttributionDcl", "nt", 6, 2, e);
			}
			try {
				c_nttl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:extraDclsAttributionDcl", "nttl", 6, 3, e);
			}
			try {
				// The prod child is reified against the AttributionDcl type, which has no
				// childTypes entry.
				c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AttributionDcl"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:extraDclsAttributionDcl", "prod", 6, 4, e);
			}
			try {
				c_extraDcls = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:extraDclsAttributionDcl", "extraDcls", 6, 5, e);
			}

			// The reified node's origin records the source AST and the rules, marked as set from
			// reification.
			return new PextraDclsAttributionDcl(new PoriginOriginInfo(origAST, true, rules,
					OriginsUtil.SET_FROM_REIFICATION_OIT),
					c_at, c_attl, c_nt, c_nttl, c_prod, c_extraDcls);
		}

		/**
		 * Children are read positionally in childNames order, and annos is ignored since the
		 * production has no annotations. The node is built with no origin and not as a unique
		 * invocation.
		 */
		public PextraDclsAttributionDcl constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_at = children[counter];
			counter++;
			Object c_attl = children[counter];
			counter++;
			Object c_nt = children[counter];
			counter++;
			Object c_nttl = children[counter];
			counter++;
			Object c_prod = children[counter];
			counter++;
			Object c_extraDcls = children[counter];
			counter++;
			counter = 0;
			return new PextraDclsAttributionDcl(c_at, c_attl, c_nt, c_nttl, c_prod, c_extraDcls);
		}

		public final String getName() {
			return "silver:compiler:definition:core:extraDclsAttributionDcl";
		}

		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		/**
		 * The production signature as a type string, listing the six named children in constructor
		 * order.
		 */
		public String getTypeUnparse() {
			return "top::AGDcl ::= at::QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs prod::AttributionDcl extraDcls::AGDcl ";
		}

		public int getChildCount() {
			return 6;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PextraDclsAttributionDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared instance handed out wherever this production is needed as a first-class constructor
	 * value.
	 */
	public static final common.NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAGDcl> {
		/**
		 * Requires at least six children in childNames order; annotations are ignored. The origin
		 * comes from originCtx, marked as a new construction.
		 */
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children,
								   final Object[] annotations) {
			return new PextraDclsAttributionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1]
					, children[2], children[3], children[4], children[5]);
		}

		/**
		 * Builds a curried type. A six-parameter function type with no named parameters is applied
		 * to the six child types in order (QName, BracketedOptTypeExprs, QName,
		 * BracketedOptTypeExprs, AttributionDcl, AGDcl), and the outermost application supplies
		 * the AGDcl result.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(
					new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:AttributionDcl")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		/**
		 * Prints the production's full name, the same string returned by getName.
		 */
		public final String toString() {
			return "silver:compiler:definition:core:extraDclsAttributionDcl";
		}
	}
}
