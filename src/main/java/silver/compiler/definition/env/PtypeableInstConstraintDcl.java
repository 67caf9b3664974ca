/*
 * Represents one node of a tree whose result type is InstDclInfo, holding a decorable Type child
 * `ty`, an undecorated list-of-TyVar child `tvs`, and two annotations for source grammar and
 * source location. Children arrive as thunks or values and are forced on first access, then
 * cached. Its synthesized attribute table gives `fullName` the constant "typeable" and
 * `typeScheme` a monoType wrapping the undecorated `ty`. Those entries stay null until
 * `initProductionAttributeDefinitions` runs, so it must run before `getSynthesized` is used. Nodes
 * are built directly, through `Factory` from positional arrays, or through `Prodleton` from a
 * reflected AST after its shape is checked.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PtypeableInstConstraintDcl extends NInstDclInfo {
	/**
	 * Child indices used by every index switch below; `i_ty` is 0 and `i_tvs` is 1, matching the
	 * order of `childNames` and of the children arrays passed to `Factory` and
	 * `Prodleton.constructDirect`.
	 */
	public static final int i_ty = 0;
	public static final int i_tvs = 1;
	public static final String[] childNames = { "ty", "tvs" };
	/**
	 * Only `ty` has a recorded type name here; the entry for `tvs` is null, so callers reading
	 * this array must allow a null element.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:type:Type", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_typeableInstConstraintDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by the attribute ids in `Init`; the slots this
	 * production defines are filled by `initProductionAttributeDefinitions`, and every other slot
	 * stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only the `ty` row is allocated in the static block; the `tvs` row
	 * stays null, which fits `tvs` not being decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children get -1 here.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the constructor received, a thunk or a value, and is
	 * overwritten with the forced value by its getter.
	 */
	private Object child_ty;
	private Object child_tvs;
	static {
		// Sized by the number of inherited attributes on Type, so any inherited attribute of that
		// nonterminal can be given a definition for the `ty` child.
		childInheritedAttributes[i_ty] = new Lazy[NType.num_inh_attrs];
	}

	public static final RTTIManager.Prodleton<PtypeableInstConstraintDcl> prodleton = new Prodleton();
	/**
	 * The unique-invocation flag and both annotations go to the superclass; the two children are
	 * stored unforced.
	 */
	public PtypeableInstConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ty, final Object tvs, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		this.child_ty = ty;
		this.child_tvs = tvs;
	}
	/**
	 * Defaults the unique-invocation flag to false.
	 */
	public PtypeableInstConstraintDcl(final NOriginInfo origin, final Object ty, final Object tvs, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(origin,false,ty, tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Passes a null origin and keeps the caller's unique-invocation flag.
	 */
	public PtypeableInstConstraintDcl(final boolean isUniqueInvocation, final Object ty, final Object tvs, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null,isUniqueInvocation,ty, tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Null origin and a false unique-invocation flag, by chaining through the five-argument
	 * constructor.
	 */
	public PtypeableInstConstraintDcl(final Object ty, final Object tvs, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null,ty, tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	public final NType getChild_ty() {
		// `Util.demand` forces a thunk, and storing the result back means later calls and
		// `getChildLazy` see the evaluated Type without evaluating it again.
		final NType result = (NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	public final ConsCell getChild_tvs() {
		// The same force-and-cache step as `getChild_ty`, cast to a cons list.
		final ConsCell result = (ConsCell) Util.demand(child_tvs);
		child_tvs = result;
		return result;
	}

	/**
	 * Builds a new node rather than changing this one, since it asserts the node is not unique. A
	 * null array returns this node unchanged. Otherwise each non-null entry replaces an annotation
	 * and each null entry keeps the current one. For example, {null, loc} keeps the grammar and
	 * takes the new location. The copy uses the four-argument constructor, so its
	 * unique-invocation flag is false.
	 */
	public final PtypeableInstConstraintDcl updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null)
			return this;
		assert(annos.length == 2);
		return new PtypeableInstConstraintDcl(this.child_ty, this.child_tvs, annos[0]!=null?annos[0]:this.anno_silver_compiler_definition_env_sourceGrammar, annos[1]!=null?annos[1]:this.anno_silver_compiler_definition_env_sourceLocation);
	}

	public String getNameOfChild(int index) {
		switch (index) {
			case i_ty: return "ty";
			case i_tvs: return "tvs";
			default: return null;
		}
	}

	/**
	 * Only `ty` is decorable; `tvs` and any out-of-range index report false.
	 */
	public boolean isChildDecorable(int index) {
		switch (index) {
			case i_ty: return true;
			case i_tvs: return false;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter, unlike `getChildLazy`, which returns the stored field
	 * as it is.
	 */
	public Object getChild(int index) {
		switch (index) {
			case i_ty: return this.getChild_ty();
			case i_tvs: return this.getChild_tvs();
			default: return null;
		}
	}

	public Object getChildLazy(int index) {
		switch (index) {
			case i_ty: return this.child_ty;
			case i_tvs: return this.child_tvs;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(int index) {
		// Plain array lookup with no bounds check; an out-of-range index throws, and an in-range
		// slot this production never set returns null.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		// Key `i_tvs` returns null because that row is never allocated.
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PtypeableInstConstraintDcl(
			context.childUndecoratedLazy(PtypeableInstConstraintDcl.i_ty), 
			this.child_tvs,
			this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:typeableInstConstraintDcl erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:typeableInstConstraintDcl";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
	}
	static void initProductionAttributeDefinitions() {
		// Installs the two synthesized equations into the shared table; neither depends on
		// instance state beyond the context passed to `eval`.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The full name is the same constant for every node of this production, whatever
				// its children hold.
				return new StringCatter("typeable");
			
			}
			
			public final NLocation getSourceLocation() {
				// A fixed grammar source position is reported for this equation, e.g. in error
				// traces.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),544,2,544,28, 16834, 16860);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Takes the decorated `ty` child lazily, undecorates it inside a thunk with an
				// origin context built from this node, and wraps the result in a monoType. The
				// Type is therefore not evaluated until the scheme's contents are demanded.
				return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)));
			
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),546,2,546,33, 16866, 16897);
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PtypeableInstConstraintDcl> {
		@Override
		public PtypeableInstConstraintDcl reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
	
			final int ia_sourceGrammar = 0;
			final int ia_sourceLocation = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
			// Unification lets a caller that expects a type variable or InstDclInfo pass; any
			// other expected type is rejected with both types in the message.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:typeableInstConstraintDcl AST.");
			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:definition:env:typeableInstConstraintDcl expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {
				"silver:compiler:definition:env:sourceGrammar",
				"silver:compiler:definition:env:sourceLocation"
			};
			// `Arrays.equals` requires the exact names in the exact order, so the two annotations
			// given in swapped order are rejected even though both are present.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:env:typeableInstConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object ty = null;
			Object tvs = null;
			Object anno_silver_compiler_definition_env_sourceGrammar = null;
			Object anno_silver_compiler_definition_env_sourceLocation = null;
	
			
			try {
				// A failure inside the child is rewrapped with the production name, child name,
				// total child count 2 and position 0, so nested errors show where in the tree they
				// came from.
				ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:typeableInstConstraintDcl", "ty", 2, 0, e);
			}


			
			try {
				// Expects a list of TyVar for the second child, reported as position 1 on failure.
				tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:typeableInstConstraintDcl", "tvs", 2, 1, e);
			}


		
			try {
				// Annotation positions come from `ia_sourceGrammar` and `ia_sourceLocation`, which
				// hold because the name check above fixed their order.
				anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_sourceGrammar]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:typeableInstConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
		
			try {
				anno_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_sourceLocation]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:typeableInstConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
		

			return new PtypeableInstConstraintDcl(ty, tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public PtypeableInstConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
			// Reads children positionally, `ty` then `tvs`, then resets the counter to read the
			// two annotations from their own array in the order grammar then location.
			int counter = 0;
			final Object ty = children[counter];
			counter++;
			final Object tvs = children[counter];
			counter++;
			
			counter = 0;
			final Object anno_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object anno_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PtypeableInstConstraintDcl(ty, tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}

		@Override	
		public String getName() {
			return "silver:compiler:definition:env:typeableInstConstraintDcl";
		}

		@Override	
		public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
			return NInstDclInfo.nonterminalton;
		}

		@Override	
		public String getTypeUnparse() {
			// Text form of the signature: two children followed by the two named annotations after
			// the semicolon.
			return "(silver:compiler:definition:env:InstDclInfo ::= silver:compiler:definition:type:Type [silver:compiler:definition:type:TyVar]; sourceGrammar::String sourceLocation::silver:core:Location)";
		}

		public int getChildCount() {
			return 2;
		}

		@Override	
		public int getAnnoCount() {
			return 2;
		}

		@Override	
		public String[] getOccursInh() {
			// `occurs_inh` is not declared in this class.
			return PtypeableInstConstraintDcl.occurs_inh;
		}
		
		@Override	
		public String[] getChildNames() {
			return PtypeableInstConstraintDcl.childNames;
		}
		
		@Override	
		public String[] getChildTypes() {
			return PtypeableInstConstraintDcl.childTypes;
		}
		
		@Override	
		public Lazy[][] getChildInheritedAttributes() {
			return PtypeableInstConstraintDcl.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PtypeableInstConstraintDcl> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NInstDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NInstDclInfo> {
		@Override
		public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Positional construction: `children` holds `ty` then `tvs`, `annotations` holds
			// grammar then location, and the unique-invocation flag is false.
			return new PtypeableInstConstraintDcl(false,children[0], children[1], annotations[0], annotations[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// The curried function type takes the two named annotations and is applied in turn to
			// Type, list of TyVar, String and Location, giving InstDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "sourceGrammar", "sourceLocation"}), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:typeableInstConstraintDcl";
		}
	}

}
