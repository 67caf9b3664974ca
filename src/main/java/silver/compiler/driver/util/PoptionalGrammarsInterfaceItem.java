/*
 * Represents an InterfaceItem node whose only child is a list of strings, held lazily until first
 * demanded. Static tables shared by every instance map attribute indices from Init to their
 * definitions. initProductionAttributeDefinitions fills three of those slots: an isEqual test
 * against the inherited compareTo node, the child list as a piece of the optionalGrammars
 * collection, and true as a piece of hasOptionalGrammars. Nodes are built by the constructors, by
 * Factory.invoke, or by Prodleton.reify, which checks an AST's type, child count and annotations
 * before constructing.
 */
package silver.compiler.driver.util;

import common.Lazy;

// Productions represent object type, which may be used as a class
@SuppressWarnings({ "unused" })

// Productions are final
public final  class PoptionalGrammarsInterfaceItem extends silver.compiler.driver.util.NInterfaceItem {

	// silver:compiler:driver:util:optionalGrammarsInterfaceItem is defined by silver:compiler:driver:util as a 'production'.
	public static final int i_val = 0;



	// One entry because the production has exactly one child; the entry itself is null.
	public static final String[] childTypes = { null };

	// The local count comes from Init, and the four local tables below are all sized by it, so a
	// name, a definition and an inherited-attribute row share one index.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_optionalGrammarsInterfaceItem;

	public static final String[] occurs_local = new String[PoptionalGrammarsInterfaceItem.num_local_attrs];

	// Indexed by NInterfaceItem's inherited-attribute indices and read only through
	// getForwardInheritedAttributes.
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];

	// Indexed by Init's synthesized-attribute indices for InterfaceItem; slots not set in
	// initProductionAttributeDefinitions stay null and getSynthesized returns that null.
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];

	// One row for the single child; the row is left null here.
	public static final   Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[PoptionalGrammarsInterfaceItem.num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[PoptionalGrammarsInterfaceItem.num_local_attrs][];

	// Holds -1 for the one child.
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[PoptionalGrammarsInterfaceItem.num_local_attrs];

	// The origin argument is not stored; only isUniqueInvocation goes to the superclass, and c_val
	// is kept unevaluated.
	public  PoptionalGrammarsInterfaceItem(final silver.core.NOriginInfo origin, boolean isUniqueInvocation, final Object c_val) {
		
		super(isUniqueInvocation);

		child_val = c_val;

	}

	// Shorter constructors default isUniqueInvocation to false and origin to null.
	public  PoptionalGrammarsInterfaceItem(final silver.core.NOriginInfo origin, final Object c_val) { this(origin, false, c_val); } 

	public PoptionalGrammarsInterfaceItem(boolean isUniqueInvocation, final Object c_val) { this(null, isUniqueInvocation, c_val); } 

	public PoptionalGrammarsInterfaceItem(final Object c_val) { this(null, c_val); } 


	// Holds either the unevaluated child or, once getChild_val has run, the forced ConsCell.
	private Object child_val;
	public final common.ConsCell getChild_val() {
		// The demanded value is written back into child_val, so later calls return it without
		// demanding again; a non-ConsCell result throws ClassCastException at the cast.
		common.ConsCell result = (common.ConsCell)(common.Util.demand(child_val));
		child_val = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {

		// Only index 0 exists; any other index yields null instead of an exception.
		switch(index) {
			case 0:
				return getChild_val();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {

		switch(index) {
			case 0:
				// Returns whatever is stored, which is forced only if getChild_val has already
				// run.
				return child_val;
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return this;
		}

	@Override
	public boolean hasForward() {

		// Because this is false, evalForward is not expected to be called and throws if it is.
		return false;
	}

	@Override
	public common.Node evalForward(common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:optionalGrammarsInterfaceItem erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:compiler:driver:util:optionalGrammarsInterfaceItem";
	}

	@Override
	public final common.TypeRep getType() {

		// Assert type information for children and locals
		try {
			// Demanding the child here forces it; a failed unification with [String], or any
			// SilverException raised while forcing, is rethrown as a TraceException naming child
			// 'val'.
			if (!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), common.Reflection.getType(getChild_val()))) throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'val' of production 'silver:compiler:driver:util:optionalGrammarsInterfaceItem'", e);
		}
		return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}

	static void initProductionAttributeDefinitions() {

		// isEqual is returned as a Thunk, so the comparison runs only when the attribute's value
		// is demanded.
		synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = (new common.Lazy() { public final Object eval(final common.DecoratedNode context) 
			{
			final common.OriginContext originCtx = context.originCtx;

			return new common.Thunk(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() 
				{


							// The node to compare against comes from the inherited compareTo
							// attribute and is read lazily.
							final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {return (common.DecoratedNode)context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem); } } );

							return (Boolean)(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() { 
						// matchFail is what the match falls back to when the other node is neither
						// this production nor forwards to it; its evaluation returns false.
						final common.Thunk<Boolean> matchFail = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() {
									
									return (Boolean)(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() {
		
								new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() {
									return (Boolean)(common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:driver:util Equality.sv:40:8\n")))); } });
					return false;
					} } )).eval();
								}
							} );
		
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
@Override
public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
		// Walks the other node's forward chain until a node of this production turns up or a node
		// with no forward ends the search.
		while (true) {
			final common.DecoratedNode scrutinee = scrutineeIter;




			final common.Node scrutineeNode = scrutinee.getNode();

			if(scrutineeNode instanceof silver.compiler.driver.util.PoptionalGrammarsInterfaceItem) {

		
						// Reads the other node's child 0 as is, without forcing the list.
						final common.Thunk<common.ConsCell> scrutineeVal = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {return (common.ConsCell)scrutinee.childAsIs(0); } } );



			// Matched
				return (Boolean)(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() {
								new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() {
									return (Boolean)(matchFail.eval()); } });
								return (Boolean)(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() {
									
		
									final common.Thunk<common.ConsCell> val2 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {return (common.ConsCell)scrutineeVal.eval(); } } );
		
						// Builds list equality over string equality and applies it to this node's
						// child and the other's; for example ["a","b"] against ["a","b"] gives
						// true, and against ["a"] gives false.
						return ((Boolean)(((common.NodeFactory<Boolean>)(common.Util.<common.NodeFactory<Boolean>>uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_String()).getMember_eq()))).invoke(new common.OriginContext(context.getNode(), null), (new Object[] {context.childAsIsLazy(0), val2}), null))).booleanValue();
		
					} } )).eval();
				} } )).eval();
			}


			if(scrutineeIter.getNode().hasForward()) {
				// Replaces the scrutinee with its forward and retries the instanceof test.
				scrutineeIter = scrutineeIter.forward();
				continue;
			}
			// No match and no forward, jump to the fail block
			return (Boolean)(matchFail.eval());
		}
	}
					}.eval(context, (common.DecoratedNode)matchExpr.eval());
			} } )).eval();
				} } ).eval();
			}
		}

		);


		// Contribution to the collection attribute silver:compiler:definition:env:optionalGrammars
		if(synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			// The collection object is created only if the slot is empty, so addPiece below
			// attaches to whatever object already sits there.
			synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] = new silver.compiler.definition.env.CAoptionalGrammars(Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem]).addPiece((new common.Lazy() { public final Object eval(final common.DecoratedNode context) 
			{
			final common.OriginContext originCtx = context.originCtx;

			// This node's piece of optionalGrammars is its own child list, passed unforced.
			return context.childAsIs(0);
			}
		

	}

		));


		// Contribution to the collection attribute silver:compiler:driver:util:hasOptionalGrammars
		if(synthesizedAttributes[Init.silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			synthesizedAttributes[Init.silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] = new silver.compiler.driver.util.CAhasOptionalGrammars(Init.silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem]).addPiece((new common.Lazy() { public final Object eval(final common.DecoratedNode context) 
			{
			final common.OriginContext originCtx = context.originCtx;

			// This production's piece of hasOptionalGrammars is always true.
			return Boolean.TRUE;
			}
		

	}

		));

	}
	

	
	// One shared Prodleton instance, also returned by getProdleton.
	public static final common.RTTIManager.Prodleton<PoptionalGrammarsInterfaceItem> prodleton = new Prodleton();
	public static final   class Prodleton extends common.RTTIManager.Prodleton<PoptionalGrammarsInterfaceItem> {
		
		@Override
		public PoptionalGrammarsInterfaceItem reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// The requested result type must unify with InterfaceItem; otherwise reify fails with
			// a SilverError naming both types.
			if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:optionalGrammarsInterfaceItem AST.");

			// Exactly one child AST is accepted; zero or two is an error.
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:optionalGrammarsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// The expected name list is empty, so any annotation at all makes reify fail.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:optionalGrammarsInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Reflect on children
			Object c_val = null;
			try {
				// The child AST is reified as [String]; a failure is wrapped with the child name
				// "val", child count 1 and index 0.
				c_val = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[0]);
			} catch (common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:optionalGrammarsInterfaceItem", "val", 1, 0, e);}

			return new PoptionalGrammarsInterfaceItem(c_val);
		}
		
		@Override
		public PoptionalGrammarsInterfaceItem constructDirect(Object[] children, Object[] annos) {
			// Only children[0] is used; annos is ignored, and no type check is done here.
			int counter = 0;

			// Take choice children and put them in the right order
			Object c_val = children[counter]; counter++;

			// Take remaining children, put them in the right order
			counter = 0;

			return new PoptionalGrammarsInterfaceItem(c_val);
		}
	
		public String getName() { return "silver:compiler:driver:util:optionalGrammarsInterfaceItem"; }

		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NInterfaceItem> getNonterminalton() { return silver.compiler.driver.util.NInterfaceItem.nonterminalton; }

		/**
		 * Human-readable signature: one child val of type [String] producing an InterfaceItem.
		 */
		public String getTypeUnparse() { return "top::InterfaceItem ::= val::[String] "; }

		public int getChildCount() { return 1; }

		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }
		
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return PoptionalGrammarsInterfaceItem.childInheritedAttributes; }
	}
	
	@Override
	public common.RTTIManager.Prodleton<PoptionalGrammarsInterfaceItem> getProdleton() { return prodleton; }
	
	public static final common.NodeFactory<NInterfaceItem> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NInterfaceItem> {
		public Factory() {}

		@Override
		public final NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored; children[0] becomes the child with no type
			// check.
			return new PoptionalGrammarsInterfaceItem(children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes a one-argument function with no named parameters, taking [String] and
			// producing InterfaceItem.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}

		@Override
		public final String toString() { return "silver:compiler:driver:util:optionalGrammarsInterfaceItem"; }
	}
}
