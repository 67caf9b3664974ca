/*
 * Finds, in a list of elements, the first one whose datalog ID from the DatalogRepresentable
 * dictionary equals a given string, and returns it as a Maybe. invoke decorates a node holding the
 * string and the list so the find predicate can read the string child and reach the dictionary
 * through that context. It uses the same ID comparison as the inner find of factsTwoToSilverList,
 * but takes the ID as a plain string instead of reading it from a fact.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.NMaybe;
import silver.core.Pfind;

public final class PfindSilverElem extends FunctionNode {
	public static final int i_factStr = 0;
	public static final int i_silverElems = 1;
	/**
	 * The local attribute count from Init sizes occurs_local and both local attribute tables
	 * below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_findSilverElem;

	public static final int[] localInhContextTypeVars;
	public static final int[] childInhContextTypeVars;
	public static final String[] occurs_local = new String[PfindSilverElem.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PfindSilverElem.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PfindSilverElem.num_local_attrs][];
	static {
		childInhContextTypeVars = new int[]{
			-1, -1
		};

		localInhContextTypeVars = new int[PfindSilverElem.num_local_attrs];
	}
	
	/**
	 * The ID to search for; Factory.getType types it as String, and getChild_factStr casts its
	 * forced value to StringCatter.
	 */
	private Object factStr;
	private Object silverElems;
	public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a0;

	public PfindSilverElem(final CDatalogRepresentable datalogRepresentable , final Object factStr, final Object silverElems) {
		this.factStr = factStr;
		this.silverElems = silverElems;
		this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0 = datalogRepresentable;
	}

	/**
	 * Forces the child and caches the result in the field, so Util.demand runs only once.
	 */
	public final StringCatter getChild_factStr() {
		final StringCatter result = (StringCatter) Util.demand(this.factStr);
		this.factStr = result;
		return result;
	}

	public final ConsCell getChild_silverElems() {
		final ConsCell result = (ConsCell) Util.demand(this.silverElems);
		this.silverElems = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		
		case 0: 
			return this.getChild_factStr();
		case 1: 
			return this.getChild_silverElems();
		
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		
		case 0: 
			return this.factStr;
		case 1: 
			return this.silverElems;
		
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PfindSilverElem.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PfindSilverElem.childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PfindSilverElem.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PfindSilverElem.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PfindSilverElem.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:datalog:findSilverElem";
	}

	public static NMaybe invoke(final OriginContext originCtx, final CDatalogRepresentable datalogRepresentable, final Object factStr, final Object silverElems) {
		try {
			// The decorated node is what the predicate uses to reach the search string and,
			// through undecorate, the dictionary.
			final DecoratedNode context = new PfindSilverElem(datalogRepresentable, factStr, silverElems).decorate(originCtx);
			// First element whose datalog ID equals factStr.
			return Pfind.invoke(
				originCtx,
				new NodeFactory<Boolean>() {
					@Override
					public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Left operand is the candidate element's ID, right the search string;
						// searching "b" in elements with IDs "a", "b", "b" gives the second
						// element, and no match gives an empty Maybe.
						return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(
							originCtx,
							new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return ((NodeFactory) Util.uncheckedCast(((PfindSilverElem) context.undecorate()).d_silver_compiler_extension_datalog_DatalogRepresentable_a0.getMember_toDatalogID()))
										.invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// args[0] is the element under test, passed to
												// toDatalogID inside a thunk.
												return Util.demandIndex(args, 0);
											}
										})}, null);
								}
							}),
							context.childAsIsLazy(0)}, null);
					}
					
					@Override
					public final TypeRep getType() {
						new VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 , new String[]{}), new BaseTypeRep("b56872")), new BaseTypeRep("Boolean"));
					}
					
					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:datalog:AbstractSyntax.sv:147:14";
					}
				},
				context.childAsIsLazy(1));
		} catch(Throwable __t) {
			// A Throwable raised inside this try is rethrown wrapped, naming this function in the
			// trace.
			throw new TraceException("Error while evaluating function silver:compiler:extension:datalog:findSilverElem", __t);
		}
	}

	public static final NodeFactory<NMaybe> getFactory(final CDatalogRepresentable datalogRepresentable) {
		return new Factory(datalogRepresentable);
	}

	public static final class Factory extends NodeFactory<NMaybe> {
		public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a0;
		
		public Factory(final CDatalogRepresentable datalogRepresentable) {
			this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0 = datalogRepresentable;
		}
		
		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the search string and children[1] the element list.
			return PfindSilverElem.invoke(originCtx, this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			VarTypeRep elemType = new VarTypeRep();
			// (String, [a]) -> Maybe a, with one type variable linking the list's elements to the
			// Maybe's content.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2 , new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), elemType)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), elemType));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:datalog:findSilverElem";
		}
	}
	
}
