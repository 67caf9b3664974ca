/*
 * Represents a left-hand side of a definition written as a name, a dot and an attribute (q.attr),
 * as a tree node with two children: a QName q and a QNameAttrOccur attr. Its attribute behaviour
 * lives in static tables of Lazy evaluators, indexed by attribute numbers from Init;
 * initProductionAttributeDefinitions fills them, and the getters only read those slots. Children
 * may be stored as thunks and are forced on first typed access. The node always forwards:
 * evalForward either dispatches through the declaration that q resolves to, or builds a
 * PerrorTransAttrDefLHS. Prodleton and Factory let other code build the node by reification from
 * an AST or from a children array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtransAttrDefLHS extends NDefLHS  {

	/**
	 * Child indices: q is 0 and attr is 1, matching the order of childNames, childTypes and the
	 * switch cases in getChild and getChildLazy.
	 */
	public static final int i_q = 0;
	public static final int i_attr = 1;
	public static final String[] childNames = new String[]{"q","attr"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:QName","silver:compiler:definition:core:QNameAttrOccur"};
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized by it,
	 * so indices into them range from 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transAttrDefLHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Has one slot per DefLHS synthesized attribute; a slot stays null unless
	 * initProductionAttributeDefinitions assigns it, so getSynthesized returns null for attributes
	 * this node does not define.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDefLHS.num_syn_attrs];
	/**
	 * Has one row per child; the static block sizes each row by that child's own
	 * inherited-attribute count, so an attribute index must be valid for the child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefLHS.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both entries are -1, one per child, in the same order as childNames.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}

	/**
	 * Holds either an already-built value or an unevaluated thunk; the typed getters replace the
	 * thunk with its forced value.
	 */
	private Object child_q;
	private Object child_attr;

	public static final RTTIManager.Prodleton<PtransAttrDefLHS> prodleton = new PtransAttrDefLHS.Prodleton();
	public static final NodeFactory<NDefLHS> factory = new PtransAttrDefLHS.Factory();

	/**
	 * Main constructor; every other constructor ends here, and isUniqueInvocation is passed to the
	 * superclass together with the origin.
	 */
	public PtransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
		super(origin, isUniqueInvocation);

		this.child_q = c_q;
		this.child_attr = c_attr;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PtransAttrDefLHS(final NOriginInfo origin, final Object c_q, final Object c_attr) {

		this(origin, false, c_q, c_attr);
	}

	/**
	 * Uses a null origin.
	 */
	public PtransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {

		this(null, isUniqueInvocation, c_q, c_attr);
	}

	/**
	 * Uses a null origin and false uniqueness.
	 */
	public PtransAttrDefLHS(final Object c_q, final Object c_attr) {

		this(null, c_q, c_attr);
	}

	/**
	 * Util.demand forces the stored value and the result is written back to the field, so a thunk
	 * is evaluated at most once through this getter; a value of another type fails at the cast.
	 */
	public final NQName getChild_q() {
		NQName result = (NQName)Util.demand(child_q);
		this.child_q = result;
		return result;
	}

	public final NQNameAttrOccur getChild_attr() {
		NQNameAttrOccur result = (NQNameAttrOccur)Util.demand(child_attr);
		this.child_attr = result;
		return result;
	}

	/**
	 * Both children are decorable; any index other than 0 or 1 yields false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through the typed getter. getChildLazy, by contrast, returns the raw field,
	 * which may still be an unevaluated thunk; out-of-range indices return null in both.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_q();
			case 1: return getChild_attr();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.child_q;
			case 1: return this.child_attr;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds an undecorated copy that keeps this node's origin and takes each child's
	 * undecorated form from the decoration context; the three-argument constructor leaves
	 * uniqueness false.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PtransAttrDefLHS(
		this.origin,
		context.childUndecoratedLazy(i_q),
		context.childUndecoratedLazy(i_attr));
	}

	@Override
	public boolean hasForward(){
		return true;
	}

	/**
	 * Picks the forward in three short-circuited tests: the dcls list of q's lookup must be
	 * non-empty (Pnull false), attr must be found, and attr's declaration must report
	 * isTranslation. Because && stops early, attr's declaration is never decorated when q resolves
	 * to nothing. On success, q's declaration is decorated and its transDefLHSDispatcher factory
	 * is invoked on the two decorated children. Otherwise an error node wraps the same children.
	 * Example: an unknown q gives an empty dcls list, so Pnull is true and the error branch is
	 * taken. The chosen node is then duplicated for forwarding, with this node as redex.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node)
	(!((Boolean)Pnull.invoke(new OriginContext(context.getNode(), null), (new Thunk(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		    return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
		}
	})))).booleanValue()
	&& ((Boolean)context.childDecorated(i_attr).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue()
	&& ((Boolean)((Decorable)context.childDecorated(i_attr).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue()
				?(NDefLHS)((NodeFactory)((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(i_q), context.childDecoratedLazy(i_attr)}, null)
				:new PerrorTransAttrDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_q), context.childDecoratedLazy(i_attr))
).duplicateForForwarding(context.getNode(), "ProductionBody.sv:540:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes(){
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int i){
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i){
		return localDecorable[i];
	}

	@Override
	public Lazy getLocal(final int i){
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i){
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	/**
	 * Returns the same full name as Prodleton.getName and Factory.toString.
	 */
	public String getName() {
		return "silver:compiler:definition:core:transAttrDefLHS";
	}

	/**
	 * The new origin records this node as the origin, and also the redex when one is given. Both
	 * children are forced and deep-duplicated with a null redex and the same notes, and uniqueness
	 * is carried over.
	 */
	public NDefLHS duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtransAttrDefLHS(
		oi,
		this.isUnique,
		this.getChild_q().duplicate(null, notes),
		this.getChild_attr().duplicate(null, notes));
	}

	/**
	 * Unlike duplicate, keeps the raw child fields as they are, so unevaluated thunks stay
	 * unevaluated and are shared with the new node.
	 */
	public NDefLHS updateOriginInfo(NOriginInfo oi) {
		return new PtransAttrDefLHS(
		oi,
		this.isUnique,
		child_q,
		child_attr);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
	}

	/**
	 * Must run before instances are decorated, because the getters read the static slots it
	 * assigns. It defines name and unparse for this node, passes env down to both children, passes
	 * grammarName and config only to attr, and computes attrFor for attr from q's type.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The node's name is exactly q's name; attr does not contribute.
				return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(533), Integer.valueOf(13), Integer.valueOf(533), Integer.valueOf(19), Integer.valueOf(18505), Integer.valueOf(18511));
			}
		};

		// Concatenates q's unparse, a dot, and attr's unparse; for example, q unparsing to "top"
		// and attr to "pp" gives "top.pp".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter(
				((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)),
				new StringCatter(new StringCatter("."),
				((StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur))));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(534), Integer.valueOf(16), Integer.valueOf(534), Integer.valueOf(47), Integer.valueOf(18529), Integer.valueOf(18560));
			}
		};

		// q receives the same env this node inherited; the next rule gives attr that env too.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(535), Integer.valueOf(2), Integer.valueOf(535), Integer.valueOf(16), Integer.valueOf(18564), Integer.valueOf(18578));
			}
		};

		childInheritedAttributes[1][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(535), Integer.valueOf(2), Integer.valueOf(535), Integer.valueOf(16), Integer.valueOf(18564), Integer.valueOf(18578));
			}
		};

		childInheritedAttributes[1][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(536), Integer.valueOf(21), Integer.valueOf(536), Integer.valueOf(36), Integer.valueOf(18600), Integer.valueOf(18615));
			}
		};

		childInheritedAttributes[1][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(537), Integer.valueOf(16), Integer.valueOf(537), Integer.valueOf(26), Integer.valueOf(18633), Integer.valueOf(18643));
			}
		};

		// attrFor comes from q's lookup: it takes the typeScheme PolyType, decorates it with no
		// inherited attributes, reads its monoType, and copies the result through attrAccessCopy.
		// This tells attr which type the attribute is being accessed on.
		childInheritedAttributes[1][Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(538), Integer.valueOf(17), Integer.valueOf(538), Integer.valueOf(50), Integer.valueOf(18662), Integer.valueOf(18695));
			}
		};

	}

	public static final class Prodleton extends RTTIManager.Prodleton<PtransAttrDefLHS> {
		/**
		 * Validates before building anything. resultType must unify with DefLHS, there must be
		 * exactly 2 child ASTs, and the annotation list must be empty; for example, 3 child ASTs
		 * raise a SilverError. Each child is then reified against its expected type, and a failure
		 * is rethrown naming the child and its index out of 2. The origin records the source AST
		 * and the rules list.
		 */
		public PtransAttrDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:transAttrDefLHS AST.");
			}

			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:transAttrDefLHS expected 2 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:transAttrDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_q = null;
			try {
				c_q = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:transAttrDefLHS", "q", 2, 0, e); };

			Object c_attr = null;
			try {
				c_attr = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[1]);
			} catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:transAttrDefLHS", "attr", 2, 1, e); };

			return new PtransAttrDefLHS(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q, c_attr);
		}

		/**
		 * Reads the children positionally, q from slot 0 and attr from slot 1; annos is not read,
		 * and the node gets a null origin.
		 */
		public PtransAttrDefLHS constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_q = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;

			counter = 0;
			return new PtransAttrDefLHS(c_q, c_attr);
		}

		public String getName() {
			return "silver:compiler:definition:core:transAttrDefLHS";
		}

		/**
		 * Links this production to the DefLHS nonterminal's reflective descriptor.
		 */
		public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
			return NDefLHS.nonterminalton;
		}

		/**
		 * Shows the production's signature as text: a DefLHS built from q::QName and
		 * attr::QNameAttrOccur.
		 */
		public String getTypeUnparse() {
			return "top::DefLHS ::= q::QName attr::QNameAttrOccur ";
		}

		@Override
		public  int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			// Zero annotations, consistent with the empty expectedAnnotationNames that reify
			// checks.
			return 0;
		}

		@Override
		public  String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public  String[] getChildNames() {
			return childNames;
		}

		@Override
		public  String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * Exposes the same static table that initProductionAttributeDefinitions fills, not a copy.
		 */
		@Override
		public  Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Every instance shares the single static prodleton.
	 */
	@Override
	public RTTIManager.Prodleton<PtransAttrDefLHS> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NDefLHS> {
		/**
		 * Builds a new construction origin from the caller's origin context and takes children[0]
		 * as q and children[1] as attr; annotations are ignored.
		 */
		public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		public final AppTypeRep getType() {
			// Describes a two-argument function type with no named parameters, taking QName and
			// then QNameAttrOccur and returning DefLHS.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[]{}),new BaseTypeRep("silver:compiler:definition:core:QName")),new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")),new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}

		public final String toString() {
			return "silver:compiler:definition:core:transAttrDefLHS";
		}
	}

}
