/*
 * Implements a lookup in an association list of string-keyed pairs, returning just the value of
 * the first pair whose key equals the given key, or nothing. invoke decorates a node holding the
 * key and list, then matches on the list. An empty list yields nothing. A non-empty list matches
 * its head as a pair, following forwards until a pair production appears, and compares its key
 * with the Eq String instance. On a mismatch it recurses through invoke on the tail. Example: key
 * "b" over [("a",1),("b",2)] fails on "a", recurses, and returns just(2).
 */
package silver.compiler.extension.abella_compilation;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ppair;

public final class PfindAssociated extends FunctionNode {

	/**
	 * Child slot indices, used by invoke when reading the decorated node's children.
	 */
	public static final int i_key = 0;
	public static final int i_container = 1;
	/**
	 * Declared child types in slot order: the key string and the cons list of pairs.
	 */
	public static final Class<?>[] childTypes = new Class<?>[] { StringCatter.class, ConsCell.class };

	/**
	 * Local attribute count comes from Init; the three arrays below are sized to it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_findAssociated;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Each child field may hold an unevaluated thunk until its typed getter forces it.
	 */
	private Object child_key;
	private Object child_container;

	public PfindAssociated(final Object c_key, final Object c_container) {
		super();
		this.child_key = c_key;
		this.child_container = c_container;
	}

	public final StringCatter getChild_key() {
		// Stores the demanded result back into the field, so later reads return the forced value.
		return (StringCatter) (this.child_key = Util.demand(this.child_key));
	}

	public final ConsCell getChild_container() {
		return (ConsCell) (this.child_container = Util.demand(this.child_container));
	}


	
	/**
	 * Forces the child; any index other than 0 or 1 yields null.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case 0:
			return this.getChild_key();
		case 1:
			return this.getChild_container();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored child unforced; any index other than 0 or 1 yields null.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return this.child_key;
		case 1:
			return this.child_container;
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) { return PfindAssociated.localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return PfindAssociated.childInheritedAttributes[i]; }

	public Lazy getLocal(final int i) {
		return PfindAssociated.localAttributes[i];
	}
	public final int getNumberOfLocalAttrs() { return PfindAssociated.num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return PfindAssociated.occurs_local[i]; }

	public String getName() { return "silver:compiler:extension:abella_compilation:findAssociated"; }

	/**
	 * Every failure, including those from nested recursive calls, is rethrown wrapped in a
	 * TraceException that names this function. Recursion therefore nests one trace per visited
	 * list element.
	 */
	public static NMaybe invoke(final OriginContext originCtx, final Object c_key, final Object c_container) {
		try {
		final DecoratedNode context = new PfindAssociated(c_key, c_container).decorate(originCtx);
		return (NMaybe)new Thunk(
			new Thunk.Evaluable() {
				@Override
				public final NMaybe eval() {
					// Match on the association list
					Thunk<ConsCell> scrutinee_1_iter=(Thunk<ConsCell>) new Thunk(
						new Thunk.Evaluable()
						{
							@Override
							public final ConsCell eval()
							{
								// childAsIs hands over the container child without decorating it.
								return (ConsCell)context.childAsIs(PfindAssociated.i_container);
							}
						}
					
					);
			return new PatternLazy<ConsCell, NMaybe>() {
	@Override
	public final NMaybe eval(final DecoratedNode context, final ConsCell scrutinee_iter) {
		ConsCell scrutinee = (ConsCell)scrutinee_iter;
		{
			// Non-empty branch: head and tail are wrapped in thunks, so neither is read until the
			// key comparison needs it.
			if(!scrutinee_iter.nil())
			{
				Thunk<NPair> scrutinee_1_head_head=(Thunk<NPair>) new Thunk(
					new Thunk.Evaluable()
					{
						@Override
						public final NPair eval()
						{
							return (NPair)scrutinee.head();
						}
					}
				
				);
				Thunk<ConsCell> scrutinee_1_head_tail=(Thunk<ConsCell>) new Thunk(
					new Thunk.Evaluable()
					{
						@Override
						public final ConsCell eval()
						{
							return (ConsCell)scrutinee.tail();
						}
					}
				
				);
				// Final aliases let the nested anonymous evaluators capture the head and tail
				// thunks.
				final Thunk<NPair> pairThunk = scrutinee_1_head_head;
				final Thunk<ConsCell> tailThunk = scrutinee_1_head_tail;
				return (NMaybe)new Thunk(
					new Thunk.Evaluable() {
						@Override
						public final NMaybe eval() {
							// Match on the head pair
							Thunk<NPair> scrutinee_2_iter=(Thunk<NPair>) new Thunk(
								new Thunk.Evaluable()
								{
									@Override
									public final NPair eval()
									{
										return (NPair)pairThunk.eval();
									}
								}
							
							);
					return new PatternLazy<DecoratedNode, NMaybe>() {
		@Override
		public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutinee_iter) {
			// Loops so that a head which is not directly a pair production but forwards can be
			// retried on its forward. Without a forward, the match fails with an error.
			while(true)
			{
				DecoratedNode scrutinee = (DecoratedNode)scrutinee_iter;
				Node node=scrutinee.undecorate();
				if(node instanceof Ppair)
				{
					Thunk<StringCatter> scrutinee_2_head_key=(Thunk<StringCatter>) new Thunk(
						new Thunk.Evaluable()
						{
							@Override
							public final StringCatter eval()
							{
								// Child 0 of the pair is its key and child 1 its value; both are
								// taken undecorated.
								return (StringCatter)scrutinee.childAsIs(0);
							}
						}
					
					);
					Thunk<Object> scrutinee_2_head_value=(Thunk<Object>) new Thunk(
						new Thunk.Evaluable()
						{
							@Override
							public final Object eval()
							{
								return scrutinee.childAsIs(1);
							}
						}
					
					);
					final Thunk<StringCatter> pairKey = scrutinee_2_head_key;
					final Thunk<Object> pairValue = scrutinee_2_head_value;
					return (NMaybe)new Thunk(
						new Thunk.Evaluable() {
							@Override
							public final NMaybe eval() {
								final Thunk<ConsCell> rest = tailThunk;
								return (NMaybe)new Thunk(
									new Thunk.Evaluable() {
										@Override
										public final NMaybe eval() {
											final Thunk<Object> value = pairValue;
											return (NMaybe)new Thunk(
												new Thunk.Evaluable() {
													@Override
													public final NMaybe eval() {
														// The value thunk goes into Pjust without being
														// evaluated. With duplicate keys, the earliest pair
														// wins, because a match stops the recursion. The
														// lazy key child is passed on to the recursive call
														// rather than forced here.
														final Thunk<StringCatter> key = pairKey;
														// Found the key here, otherwise keep searching the tail
														return ((Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { context.childAsIsLazy(PfindAssociated.i_key), key }, null)).booleanValue() ? new Pjust(value) : PfindAssociated.invoke(originCtx, context.childAsIsLazy(PfindAssociated.i_key), rest);
													}
												}
											).eval();
										}
									}
								).eval();
							}
						}
					).eval();
				}
				if(scrutinee_iter.undecorate().hasForward())
				{
					scrutinee_iter=scrutinee_iter.forward();
					continue;
				}
				return (NMaybe)Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Util.sv:7:9\n")));
			}
		}
	}.eval(context, ((NPair)scrutinee_2_iter.eval()).decorate(context, (Lazy[])null));
						}
					}
				).eval();
			}
			// The empty list ends the search with nothing, so an empty container returns nothing.
			if(scrutinee.nil())
			{
				return new Pnothing();
			}
			return (NMaybe)Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Util.sv:7:9\n")));
		}
	}
}.eval(context, (ConsCell)scrutinee_1_iter.eval());
				}
			}
		).eval();
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:findAssociated", t);
		}
	}

	public static final NodeFactory<? extends NMaybe> factory = new Factory();

	/**
	 * Entry point for generic application: args[0] is the key and args[1] the list, and named
	 * arguments are ignored.
	 */
	public static final class Factory extends NodeFactory<NMaybe> {
		public Factory() {}

		public final NMaybe invoke(final OriginContext originCtx,
				final Object[] args, final Object[] namedargs) {
			return PfindAssociated.invoke(originCtx, args[0], args[1]);
		}

		public final common.AppTypeRep getType() {
			common.TypeRep freshTypeVar_43368 = new common.VarTypeRep();
			// Builds the type String -> [Pair<String, a>] -> Maybe<a>. The single fresh variable
			// ties the pair's value type to the Maybe's payload type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), freshTypeVar_43368))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), freshTypeVar_43368));
		}

		public final String toString() { return "silver:compiler:extension:abella_compilation:findAssociated"; }
	}
}
