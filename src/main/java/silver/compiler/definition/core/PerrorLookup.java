/*
 * Represents a failed qualified-name lookup as a QNameLookup node whose only child, msg, is a list
 * of messages. All instances share static tables of synthesized, local and inherited attribute
 * definitions, and the instance accessors only index into them. initProductionAttributeDefinitions
 * fills those tables once, so it must run before any such node is decorated. Once it has run, the
 * node answers found as true, has empty dcls, the fullName "err" and an error type scheme, and
 * passes its message list up as the base of the errors collection. Nodes are built through the
 * constructors, the Factory, or the Prodleton, which rebuilds one from an AST after checking its
 * type, child count and annotations.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.VarTypeRep;

import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public  final class PerrorLookup extends silver.compiler.definition.core.NQNameLookup  {

	/**
	 * Index of the msg child; childNames, childTypes and childInhContextTypeVars are parallel
	 * one-element arrays read at this index.
	 */
	public static final int i_msg = 0;
	public static final String[] childNames = {"msg"};
	public static final String[] childTypes = {null};
	/**
	 * Every per-local array below is sized by this count, so a local key passed to the accessors
	 * must lie in [0, num_local_attrs).
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorLookup;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_syn_attrs from the superclass; each slot stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child; the inner arrays are not allocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds whatever was passed in, either unevaluated or already a value, until getChild_msg
	 * overwrites it with the demanded result.
	 */
	private Object child_msg;
	
	/**
	 * The shorter constructors default the origin to null and uniqueness to false.
	 */
	public PerrorLookup(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg) {
		super(origin, isUniqueInvocation);
		this.child_msg = c_msg;
	}
	public PerrorLookup(final NOriginInfo origin, final Object c_msg) {
		this(origin, false, c_msg);
	}
	public PerrorLookup(final boolean isUniqueInvocation, final Object c_msg) {
		this(null, isUniqueInvocation, c_msg);
	}
	public PerrorLookup(final Object c_msg) {
		this(null, c_msg);
	}
	
	/**
	 * The cast throws ClassCastException if the demanded value is not a ConsCell, so msg must
	 * evaluate to a list.
	 */
	public final common.ConsCell getChild_msg() {
		final common.ConsCell result = (common.ConsCell)(common.Util.demand(this.child_msg));
		// Having used the `child_xyz` to do our work, memoize the fact that we might be asked again
		this.child_msg = result;
		return result;
	}
	
	/**
	 * The msg child is never decorable; every index, valid or not, gives false.
	 */
	public boolean isChildDecorable(int index) {
		switch (index) {
			case 0: return false;
			default: return false;
		}
	}

	/**
	 * Index 0 forces msg through getChild_msg, while getChildLazy returns the field as stored,
	 * which may still be unevaluated if getChild_msg has not run.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_msg();
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_msg;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Reads the shared static table; an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return PerrorLookup.synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PerrorLookup.localInheritedAttributes[key];
	}


	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PerrorLookup.childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PerrorLookup.localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return PerrorLookup.localAttributes[key];
	}

        @Override
	public common.Lazy getLocalDecSite(final int key) {
		return PerrorLookup.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:errorLookup";
	}

        @Override
	public NQNameLookup duplicate(final Node redex, final common.ConsCell notes) {
		final Object newOrigin;
		if(redex != null) {
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PerrorLookup((NOriginInfo)(newOrigin), this.isUnique, this.child_msg);
	}

        @Override
	public NQNameLookup updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; the child and the uniqueness flag are reused.
		return new PerrorLookup(oi, this.isUnique, this.child_msg);
	}

	@Override
	public final TypeRep getType() {
		// A fresh type variable is made on each call, so the reported type is QNameLookup applied
		// to an unconstrained variable.
		TypeRep typeVar = new VarTypeRep();
		return new AppTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameLookup"), typeVar );
	}

	/**
	 * Each slot is addressed by an Init index constant for the attribute on QNameLookup;
	 * decorating a node before this runs finds null entries.
	 */
	static void initProductionAttributeDefinitions() {
		
		// dcls is the empty list.
		PerrorLookup.synthesizedAttributes[Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		};public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 106, 13, 106, 15, 3700, 3702);}};
		// found is true, even though the lookup failed.
		PerrorLookup.synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
		};public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 107, 14, 107, 18, 3718, 3722);}};
		// dcl has no real declaration; demanding it returns the result of Perror.invoke with a
		// fixed message, under an origin built from the node being decorated.
		PerrorLookup.synthesizedAttributes[Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return silver.core.Perror.invoke((new OriginContext(context.getNode(), null)), new common.StringCatter("dcl demanded from errorLookup"));
		};public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 108, 12, 108, 50, 3736, 3774);}};
		PerrorLookup.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// fullName is the fixed string "err".
			return new common.StringCatter("err");
		};public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 109, 17, 109, 22, 3793, 3798);}};
		PerrorLookup.synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// typeScheme is a monomorphic scheme around the error type, with each part given a new
			// construction origin from the current node.
			return new PmonoType((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PerrorType((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
		};public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 110, 19, 110, 40, 3819, 3840);}};
		// errors is a collection attribute, so its slot is created only when empty; contributions
		// already registered in an existing collection are then kept.
		if(PerrorLookup.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup] == null) { 
			PerrorLookup.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
		}
		((CollectionAttribute)PerrorLookup.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childAsIs(0);
		};public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 111, 16, 111, 19, 3858, 3861);}});
		
	}
	
	/**
	 * Single shared instance used for runtime reflection over this production.
	 */
	public static final RTTIManager.Prodleton<PerrorLookup> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorLookup> {        @Override
		public  PerrorLookup reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The annotation name and AST arrays must be parallel.
			assert(annotationNames.length == annotationASTs.length);
			// Unifying with QNameLookup of a fresh variable accepts any requested QNameLookup type
			// and rejects every other type.
			final TypeRep givenType = (new AppTypeRep((new BaseTypeRep("silver:compiler:definition:core:QNameLookup")), new VarTypeRep()));
			if (!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorLookup AST.");
			// Exactly one child AST is accepted; any other count throws.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:errorLookup expected 1 child(ren), but got " + childASTs.length + ".");
			// No annotations are expected, so annotationNames must be empty for Arrays.equals to
			// pass.
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:errorLookup expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			Object c_msg = null;
			
			try {
				// Child 0 is rebuilt as a list of Message; a failure is rewrapped with the
				// production name, child name msg, child count 1 and index 0 so the trace points
				// at this child.
				c_msg = common.Reflection.reify(rules,
						(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))),
						childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorLookup", "msg", 1, 0, e);
			}
			
			// The origin records the source AST and marks the node as coming from reification.
			return new PerrorLookup(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_msg);
		}

		/**
		 * Only children[0] is read; annos is ignored, and the node gets a null origin and
		 * uniqueness false.
		 */
		public  PerrorLookup constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_msg = children[counter++];
			counter = 0;
			
			return new PerrorLookup(c_msg);
		}

		public String getName() {
			return "silver:compiler:definition:core:errorLookup";
		}

		public common.RTTIManager.Nonterminalton<NQNameLookup> getNonterminalton() {
			return NQNameLookup.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:QNameLookup<a> ::= [silver:langutil:Message])";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		/**
		 * occurs_inh is not declared in this class and is taken from the superclass.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PerrorLookup.childInheritedAttributes;
		}
	}

        @Override
	public common.RTTIManager.Prodleton<PerrorLookup> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NQNameLookup> factory = new Factory();

	public static final class Factory extends NodeFactory<NQNameLookup> {
		/**
		 * Gives the node a new construction origin from the context and uniqueness false;
		 * children[0] is stored unforced.
		 */
		public final NQNameLookup invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PerrorLookup(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final AppTypeRep getType() {
			VarTypeRep typeVar = new VarTypeRep();
			// The type is a one-argument function with no named parameters, from a list of Message
			// to QNameLookup of a fresh variable.
			return new AppTypeRep( new AppTypeRep( new FunctionTypeRep(1, new String[]{}), (new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")))), (new AppTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameLookup"), typeVar)));
		}
		public final String toString() { return "silver:compiler:definition:core:errorLookup"; }
	}

}
